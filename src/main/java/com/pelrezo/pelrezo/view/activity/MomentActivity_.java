/*
 * Fills MomentActivity's five view fields from activity_moment and then calls initView. onCreate
 * registers the activity on its own notifier while the parent onCreate runs, restores the previous
 * notifier, then sets the layout. Setting the layout goes through the setContentView override and
 * so triggers onViewChanged.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MomentActivity_
    extends MomentActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MomentActivity_() {
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current static notifier decides where init_ registers, hence the swap first. The old
        // notifier is put back after the parent onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The fields stay null throughout the parent onCreate because the layout is only set here.
        setContentView(R.layout.activity_moment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null for an id not in the current content view. The result type is inferred by
        // the caller without a check.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // No listeners are attached on this screen. initView runs once all five fields are
        // assigned, and a field is null for any id the layout lacks.
        rv_moment = (RecyclerView) hasViews.internalFindViewById(R.id.rv_moment);
        srl_moment = (SmartRefreshLayout) hasViews.internalFindViewById(R.id.srl_moment);
        ll_nothing = (LinearLayout) hasViews.internalFindViewById(R.id.ll_nothing);
        ll_back = (LinearLayout) hasViews.internalFindViewById(R.id.ll_back);
        mTvTitleContent = (TextView) hasViews.internalFindViewById(R.id.tv_title_content);
        initView();
    }
}

/*
 * Fills OnlineActivity's srl_online, rv_online, ll_nothing and tv_tishi fields from
 * activity_online and then calls initView. onCreate registers the activity on its own notifier
 * while the parent onCreate runs, restores the previous notifier and sets the layout afterwards.
 * Every setContentView overload fires onViewChanged.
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

public final class OnlineActivity_
    extends OnlineActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OnlineActivity_() {
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap precedes init_ so the listener is added to onViewChangedNotifier_ rather than
        // to whatever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the parent onCreate keeps all four fields null during that
        // call.
        setContentView(R.layout.activity_online);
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
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // No click handlers are set on this screen. initView runs only after all four fields are
        // assigned, each null when its id is missing from the layout.
        srl_online = (SmartRefreshLayout) hasViews.internalFindViewById(R.id.srl_online);
        rv_online = (RecyclerView) hasViews.internalFindViewById(R.id.rv_online);
        ll_nothing = (LinearLayout) hasViews.internalFindViewById(R.id.ll_nothing);
        tv_tishi = (TextView) hasViews.internalFindViewById(R.id.tv_tishi);
        initView();
    }
}

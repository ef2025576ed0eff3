/*
 * Fills srl_new_friend and rv_new_friend from activity_new_friend and then calls initView.
 * onCreate registers the activity on its own notifier during the parent onCreate, restores the
 * previous notifier and sets the layout. The setContentView override then triggers the lookup.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewFriendActivity_
    extends NewFriendActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public NewFriendActivity_() {
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers on whichever notifier is current, so this activity's own notifier is
        // swapped in first. The previous one returns after the parent onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Both fields remain null throughout the parent onCreate, since the layout is only set
        // here.
        setContentView(R.layout.activity_new_friend);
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
        // Either field is null if the layout lacks its id, and a ClassCastException is thrown if
        // the widget type differs. No listeners are attached on this screen.
        srl_new_friend = (SmartRefreshLayout) hasViews.internalFindViewById(R.id.srl_new_friend);
        rv_new_friend = (RecyclerView) hasViews.internalFindViewById(R.id.rv_new_friend);
        initView();
    }
}

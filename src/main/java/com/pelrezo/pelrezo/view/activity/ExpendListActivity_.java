/*
 * Binds the single rv_expend_list field of ExpendListActivity from the activity_expend_list layout
 * and then calls initView. onCreate makes this activity's notifier current while init_ registers
 * the activity, restores the previous notifier, and then sets the layout, whose notification
 * drives onViewChanged.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.pelrezo.R;

public final class ExpendListActivity_ extends ExpendListActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Private notifier of this activity; only setContentView fires it.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout goes in last, so rv_expend_list is bound only after the superclass's onCreate
        // has finished.
        setContentView(R.layout.activity_expend_list);
    }

    public final void init_(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        // Returns null when rv_expend_list is not in the layout, leaving the field null for
        // initView.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Overwritten on every setContentView call, so the field always points into the latest
        // layout.
        rv_expend_list = hasViews.internalFindViewById(R.id.rv_expend_list);
        initView();
    }
}

/*
 * Fills ExpendDetailActivity's detail fields from the activity_expend_detail layout and routes
 * taps on tv_redeem to onRedeem. The activity registers itself with its own notifier in init_
 * while onCreate has that notifier installed; once the previous notifier is back, setContentView
 * attaches the layout and notifies, which calls onViewChanged to bind the eight text fields and
 * then initView.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.pelrezo.R;

public final class ExpendDetailActivity_ extends ExpendDetailActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * One notifier per activity instance, fired by each of the three setContentView overloads.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Registration has to happen inside this swap; outside it, init_ would attach the activity
        // to some other notifier and onViewChanged would never be called.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_expend_detail);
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
        // An id absent from the layout gives null, so fields bound through this can be null.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // All eight lookups finish before initView, so it can read any detail field.
        tv_id = hasViews.internalFindViewById(R.id.tv_id);
        tv_gift_name = hasViews.internalFindViewById(R.id.tv_gift_name);
        tv_diamond_count = hasViews.internalFindViewById(R.id.tv_diamond_count);
        tv_recipient_name = hasViews.internalFindViewById(R.id.tv_recipient_name);
        tv_gift_total = hasViews.internalFindViewById(R.id.tv_gift_total);
        tv_status = hasViews.internalFindViewById(R.id.tv_status);
        tv_create_time = hasViews.internalFindViewById(R.id.tv_create_time);
        tv_redeem = hasViews.internalFindViewById(R.id.tv_redeem);
        // tv_redeem is both stored as a field and given the click handler, but only when the
        // layout contains it.
        if (tv_redeem != null) {
            tv_redeem.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    ExpendDetailActivity_.this.onRedeem();
                }
            });
        }
        // Repeated on every later setContentView, together with rebinding and a new redeem
        // listener.
        initView();
    }
}

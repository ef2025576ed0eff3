/*
 * Sets up GreetingActivity from the activity_greeting layout: it binds rv_greeting and ll_nothing
 * and routes taps on tv_add to onAddAudio and on tv_set to onSet. onCreate registers the activity
 * with its own notifier through init_ while that notifier is temporarily current, then restores
 * the old notifier and sets the layout. The notification from setContentView runs onViewChanged,
 * which ends with initView.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.pelrezo.R;

public final class GreetingActivity_ extends GreetingActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Notifier belonging to this instance; the activity receives its callbacks because init_
     * registered it while it was current.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the notifier is restored, since notifying uses this instance's field and not
        // the current static notifier.
        setContentView(R.layout.activity_greeting);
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
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        rv_greeting = hasViews.internalFindViewById(R.id.rv_greeting);
        ll_nothing = hasViews.internalFindViewById(R.id.ll_nothing);
        // The two buttons are looked up only to receive listeners and are not kept as fields.
        android.view.View view_tv_add = hasViews.internalFindViewById(R.id.tv_add);
        android.view.View view_tv_set = hasViews.internalFindViewById(R.id.tv_set);
        // Each button is wired only if it exists in the layout; a missing one is skipped silently.
        if (view_tv_add != null) {
            view_tv_add.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    GreetingActivity_.this.onAddAudio();
                }
            });
        }
        if (view_tv_set != null) {
            view_tv_set.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    GreetingActivity_.this.onSet();
                }
            });
        }
        // Runs after both listeners are attached, and again on any later setContentView call.
        initView();
    }
}

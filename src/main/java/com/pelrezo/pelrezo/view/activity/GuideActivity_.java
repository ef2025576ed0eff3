/*
 * Binds GuideActivity's viewPager and mIndicator fields from the activity_guide layout, then calls
 * initView. onCreate installs this activity's notifier while init_ registers the activity and the
 * superclass's onCreate runs, puts the previous notifier back, and sets the layout; that call
 * notifies and so runs onViewChanged.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.pelrezo.R;

public final class GuideActivity_ extends GuideActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * This activity's own notifier; the setContentView overloads fire it after the views are
     * attached.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // After this call both fields are bound and initView has run.
        setContentView(R.layout.activity_guide);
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
        // Returns null when the id is missing from the layout, so either field can be null in
        // initView.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // The resource id is viewpager while the field is viewPager; the id must keep this
        // spelling for the lookup to succeed.
        viewPager = hasViews.internalFindViewById(R.id.viewpager);
        mIndicator = hasViews.internalFindViewById(R.id.indicator);
        // Called after both fields are bound, and again after any later setContentView call.
        initView();
    }
}

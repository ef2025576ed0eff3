/*
 * Binds the activity_coupon layout to CouponActivity's view fields and then hands control to its
 * initView. onCreate makes this instance's notifier the current one just long enough for init_ to
 * register the activity as a listener, restores the previous notifier, and only then sets the
 * layout. Setting the layout fires the notifier, which calls onViewChanged to look up srl_coupon,
 * rv_coupon and ll_nothing before initView runs.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.pelrezo.R;

public final class CouponActivity_ extends CouponActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Per-instance notifier; it only calls back listeners that registered while it was the current
     * notifier, which is why init_ runs inside the swap in onCreate.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the earlier notifier back keeps a notifier that was current before this activity
        // was created intact for whoever set it.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_coupon);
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
        // Unchecked cast: yields null when the id is not in the current layout, and a view of the
        // wrong class fails with ClassCastException only at the typed field it is assigned to.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        srl_coupon = hasViews.internalFindViewById(R.id.srl_coupon);
        rv_coupon = hasViews.internalFindViewById(R.id.rv_coupon);
        ll_nothing = hasViews.internalFindViewById(R.id.ll_nothing);
        // Runs after all three lookups, so initView can rely on the fields being set; any later
        // setContentView call repeats both the lookups and initView.
        initView();
    }
}

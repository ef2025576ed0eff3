/*
 * Connects GuardListActivity to the activity_guard_list layout: it binds the list, rank,
 * empty-state and send-gift fields and sends taps on iv_send_gift to onSendGift and on tv_charge
 * to onCharge. During onCreate, init_ registers the activity with this instance's notifier while
 * it is current; after the previous notifier is restored, setContentView attaches the layout and
 * notifies. onViewChanged then performs the lookups and listener wiring and calls initView.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.pelrezo.R;

public final class GuardListActivity_ extends GuardListActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Owned by this activity and fired only from the setContentView overloads after the parent has
     * attached the views.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called last, so lookups and initView happen only after the superclass's onCreate.
        setContentView(R.layout.activity_guard_list);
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
        // Null for an unknown id, which is why both listeners are guarded below.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // iv_send_gift is kept as a field, unlike tv_charge, which is found only to attach its
        // listener.
        iv_send_gift = hasViews.internalFindViewById(R.id.iv_send_gift);
        srl_guard = hasViews.internalFindViewById(R.id.srl_guard);
        rv_guard_list = hasViews.internalFindViewById(R.id.rv_guard_list);
        ll_rank = hasViews.internalFindViewById(R.id.ll_rank);
        tv_rank = hasViews.internalFindViewById(R.id.tv_rank);
        ll_nothing = hasViews.internalFindViewById(R.id.ll_nothing);
        // Local only; a layout without tv_charge leaves onCharge unreachable.
        android.view.View view_tv_charge = hasViews.internalFindViewById(R.id.tv_charge);
        if (iv_send_gift != null) {
            iv_send_gift.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    GuardListActivity_.this.onSendGift();
                }
            });
        }
        if (view_tv_charge != null) {
            view_tv_charge.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    GuardListActivity_.this.onCharge();
                }
            });
        }
        // The final step, so initView sees all six fields and both click handlers in place.
        initView();
    }
}

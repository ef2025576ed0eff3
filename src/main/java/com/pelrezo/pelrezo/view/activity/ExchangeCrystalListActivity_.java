/*
 * Binds the activity_exchange_crystal_list layout to ExchangeCrystalListActivity's srl_exchange,
 * rv_exchange and tv_nothing fields and sends taps on tv_exchange_list to onExchangeList. onCreate
 * swaps in this instance's notifier around init_ and the superclass's onCreate, restores the
 * previous one, and then sets the layout. Each setContentView overload fires the notifier after
 * attaching the views, which triggers onViewChanged and then initView.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.pelrezo.R;

public final class ExchangeCrystalListActivity_ extends ExchangeCrystalListActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Returns the notifier that was current before, so it can be reinstated once registration
        // and the superclass setup are done.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_exchange_crystal_list);
    }

    public final void init_(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The parent call comes first so the views exist before onViewChanged searches for them.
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
        srl_exchange = hasViews.internalFindViewById(R.id.srl_exchange);
        rv_exchange = hasViews.internalFindViewById(R.id.rv_exchange);
        tv_nothing = hasViews.internalFindViewById(R.id.tv_nothing);
        {
            // Scoped in its own block because the view is needed only for its listener and is not
            // stored on the activity.
            android.view.View view = hasViews.internalFindViewById(R.id.tv_exchange_list);
            // No listener is attached if tv_exchange_list is missing from the layout.
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        ExchangeCrystalListActivity_.this.onExchangeList();
                    }
                });
            }
        }
        // initView runs once per setContentView call, each time after the three fields are
        // rebound.
        initView();
    }
}

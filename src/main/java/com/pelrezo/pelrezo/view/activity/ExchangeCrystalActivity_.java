/*
 * Connects the activity_exchange_crystal layout to ExchangeCrystalActivity: it binds
 * tv_exchange_crystal and tv_exchange and sends taps on tv_exchange to onExchange and on
 * tv_exchange_list to onExchangeList. Registration happens in init_ while onCreate has this
 * instance's notifier installed; setting the layout afterwards fires that notifier and so runs
 * onViewChanged, which ends by calling initView.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.pelrezo.R;

public final class ExchangeCrystalActivity_ extends ExchangeCrystalActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Notifier private to this activity; notification reaches onViewChanged only because init_
     * registered this activity while it was current.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, after the superclass's onCreate, so the view lookups run against
        // this layout.
        setContentView(R.layout.activity_exchange_crystal);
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
        // Null when the id is not found; the caller decides the concrete view type through T.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        tv_exchange_crystal = hasViews.internalFindViewById(R.id.tv_exchange_crystal);
        tv_exchange = hasViews.internalFindViewById(R.id.tv_exchange);
        // Kept only as a local because the activity needs it just to attach a click listener, not
        // as a field.
        android.view.View view_tv_exchange_list = hasViews.internalFindViewById(R.id.tv_exchange_list);
        // Null guard: a layout without tv_exchange simply gets no exchange handler.
        if (tv_exchange != null) {
            tv_exchange.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    ExchangeCrystalActivity_.this.onExchange();
                }
            });
        }
        if (view_tv_exchange_list != null) {
            view_tv_exchange_list.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    ExchangeCrystalActivity_.this.onExchangeList();
                }
            });
        }
        // Called after both listeners are attached, so a click during initView already reaches the
        // handlers.
        initView();
    }
}

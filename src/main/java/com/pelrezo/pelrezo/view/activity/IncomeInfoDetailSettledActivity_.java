/*
 * Wires the income detail screen's views once its layout is set. onCreate puts its own notifier in
 * place while init_ registers this activity as a listener, then restores the previous notifier and
 * sets activity_income_info_detail. Every setContentView overload forwards to that notifier, which
 * calls onViewChanged. onViewChanged looks up the refresh layout, the list and the empty-state
 * text by id and then runs initView, so those fields can be used only from initView onward.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.pelrezo.R;

/**
 * Binds the views of activity_income_info_detail into IncomeInfoDetailSettledActivity's fields, then
 * calls initView.
 */
public final class IncomeInfoDetailSettledActivity_ extends IncomeInfoDetailSettledActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so the listener is
        // registered with onViewChangedNotifier_ rather than whichever notifier was current; the
        // old one is put back afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_income_info_detail);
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
        // An unchecked cast: the caller's expected type decides T, so a view of another class
        // fails only where it is used.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        srl_income_detail = hasViews.internalFindViewById(R.id.srl_income_detail);
        lv_income_detail = hasViews.internalFindViewById(R.id.lv_income_detail);
        tv_nothing = hasViews.internalFindViewById(R.id.tv_nothing);
        // Runs after all three fields are set; each later setContentView call repeats the lookups
        // and calls initView again.
        initView();
    }
}

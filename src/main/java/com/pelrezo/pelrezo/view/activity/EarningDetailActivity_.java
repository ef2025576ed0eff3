/*
 * Wires the activity_earning_detail layout into EarningDetailActivity: it fills the list,
 * empty-state, tab and total fields and routes taps on the two tab containers to onTabType and
 * onTabDate. onCreate temporarily installs this instance's notifier so that init_ registers the
 * activity with it, then restores the old notifier and sets the layout. Every setContentView
 * overload calls the parent first and then notifies, so onViewChanged always sees the newly
 * attached hierarchy and finishes by calling initView.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.pelrezo.R;

public final class EarningDetailActivity_ extends EarningDetailActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Owned by this activity alone; the three setContentView overloads are the only places that
     * fire it.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // The static swap must come before init_, because registerOnViewChangedListener attaches
        // to whichever notifier is current at that moment.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored; this still works because notification goes
        // through the instance field, not through the current static notifier.
        setContentView(R.layout.activity_earning_detail);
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
        // Returns null for an id missing from the layout, which is why the click wiring below
        // checks for null.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Each lookup overwrites the field, so a second setContentView rebinds all fifteen fields
        // to the new hierarchy.
        srl_earning_list = hasViews.internalFindViewById(R.id.srl_earning_list);
        rv_earning_list = hasViews.internalFindViewById(R.id.rv_earning_list);
        ll_nothing = hasViews.internalFindViewById(R.id.ll_nothing);
        ll_tab = hasViews.internalFindViewById(R.id.ll_tab);
        ll_tab_type = hasViews.internalFindViewById(R.id.ll_tab_type);
        ll_tab_date = hasViews.internalFindViewById(R.id.ll_tab_date);
        tv_tab_type = hasViews.internalFindViewById(R.id.tv_tab_type);
        tv_tab_date = hasViews.internalFindViewById(R.id.tv_tab_date);
        iv_tab_type = hasViews.internalFindViewById(R.id.iv_tab_type);
        iv_tab_date = hasViews.internalFindViewById(R.id.iv_tab_date);
        ll_total = hasViews.internalFindViewById(R.id.ll_total);
        tv_date = hasViews.internalFindViewById(R.id.tv_date);
        tv_total_crystals = hasViews.internalFindViewById(R.id.tv_total_crystals);
        tv_done_crystals = hasViews.internalFindViewById(R.id.tv_done_crystals);
        tv_freeze_crystals = hasViews.internalFindViewById(R.id.tv_freeze_crystals);
        {
            // Skipped when ll_tab_type is absent, so a layout without the type tab leaves
            // onTabType unreachable instead of throwing.
            android.view.View view = ll_tab_type;
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        // Qualified with the outer class because inside the anonymous listener
                        // plain this would be the listener itself.
                        EarningDetailActivity_.this.onTabType();
                    }
                });
            }
        }
        {
            android.view.View view = ll_tab_date;
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        EarningDetailActivity_.this.onTabDate();
                    }
                });
            }
        }
        // Last step, so initView runs only after every field is bound and both tab listeners are
        // attached.
        initView();
    }
}

/*
 * Connects the activity_income_info layout to IncomeInfoActivity. During creation, this instance's
 * notifier is swapped in only while init_ and the parent's onCreate run, so the listener
 * registered in init_ belongs to this activity. The layout is set afterwards. Every setContentView
 * overload notifies, which leads to onViewChanged. onViewChanged assigns eleven fields, attaches
 * seven click handlers that forward to the parent's methods and finally calls initView. A view
 * missing from the layout leaves its field null and skips its handler.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.pelrezo.R;

/**
 * Binds the views of activity_income_info into IncomeInfoActivity's fields and its click handlers,
 * then calls initView.
 */
public final class IncomeInfoActivity_ extends IncomeInfoActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Keep the previous notifier so it can be restored after the parent's onCreate.
        // Registrations made during that call would otherwise attach to whichever activity's
        // notifier was active.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here, after the parent's onCreate, triggers onViewChanged and so
        // initView. Anything the parent prepares in onCreate is therefore ready first.
        setContentView(R.layout.activity_income_info);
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
        // The cast is unchecked. The caller's field type decides T, and a mismatch fails with
        // ClassCastException at the assignment.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // The plain field assignments do not check for null, so a missing id only leaves that
        // field null until initView or a handler uses it.
        tv_chat_value = hasViews.internalFindViewById(R.id.tv_chat_value);
        tvRedHistoricalWithdrawal = hasViews.internalFindViewById(R.id.tv_red_historical_withdrawal);
        srl_income_info = hasViews.internalFindViewById(R.id.srl_income_info);
        tvFreeze = hasViews.internalFindViewById(R.id.tv_freeze);
        tvHistoricalWithdrawal = hasViews.internalFindViewById(R.id.tv_historical_withdrawal);
        llRefresh = hasViews.internalFindViewById(R.id.ll_refresh);
        tv_last_value = hasViews.internalFindViewById(R.id.tv_last_value);
        tv_freeze_value = hasViews.internalFindViewById(R.id.tv_freeze_value);
        tv_gift_value = hasViews.internalFindViewById(R.id.tv_gift_value);
        rl_withdrawn = hasViews.internalFindViewById(R.id.rl_withdrawn);
        tv_withdrawn = hasViews.internalFindViewById(R.id.tv_withdrawn);
        {
            // ll_refresh is looked up again here for its click handler, although it is also stored
            // in llRefresh above. Both refer to the same view.
            android.view.View view = hasViews.internalFindViewById(R.id.ll_refresh);
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        IncomeInfoActivity_.this.refresh();
                    }
                });
            }
        }
        {
            // ll_invite_prize is not kept in a field. It is looked up only to attach its handler,
            // and the same holds for the other clickable rows below.
            android.view.View view = hasViews.internalFindViewById(R.id.ll_invite_prize);
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        IncomeInfoActivity_.this.invitePrize();
                    }
                });
            }
        }
        {
            android.view.View view = hasViews.internalFindViewById(R.id.ll_exchange);
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        IncomeInfoActivity_.this.exchange();
                    }
                });
            }
        }
        {
            android.view.View view = hasViews.internalFindViewById(R.id.ll_settlement_details);
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        IncomeInfoActivity_.this.settlementDetails();
                    }
                });
            }
        }
        {
            android.view.View view = hasViews.internalFindViewById(R.id.ll_withdrawal_details);
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        IncomeInfoActivity_.this.withdrawalDetails();
                    }
                });
            }
        }
        {
            // tv_withdrawal is found through the same lookup as the rows. Its click forwards to
            // withdrawal, just as each row forwards to its own parent method.
            android.view.View view = hasViews.internalFindViewById(R.id.tv_withdrawal);
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        IncomeInfoActivity_.this.withdrawal();
                    }
                });
            }
        }
        {
            android.view.View view = hasViews.internalFindViewById(R.id.ll_alipay_set);
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        IncomeInfoActivity_.this.alipaySet();
                    }
                });
            }
        }
        // Called last, so every field and handler is in place when initView runs.
        initView();
    }
}

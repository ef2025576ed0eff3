/*
 * Binds the invite screen for InviteActivity. After the parent's onCreate, setting activity_invite
 * notifies this activity's notifier, and onViewChanged fills the record list, tab, counter, reward
 * and invite-code fields, attaches click handlers, then calls initView. onCreate keeps this
 * activity's notifier current only while init_ and the parent's onCreate register listeners, then
 * restores the previous one. Each setContentView overload repeats the binding, so replacing the
 * content re-runs every lookup, listener and initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InviteActivity_
    extends InviteActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registrations made until the restore below, including any in the parent's onCreate, go
        // to viewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here is what triggers onViewChanged; every bound field is null before
        // this call.
        setContentView(R.layout.activity_invite);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rv_record = hasViews.internalFindViewById(R.id.rv_record);
        ll_income = hasViews.internalFindViewById(R.id.ll_income);
        ll_invite = hasViews.internalFindViewById(R.id.ll_invite);
        tv_tab_income = hasViews.internalFindViewById(R.id.tv_tab_income);
        tv_tab_invite = hasViews.internalFindViewById(R.id.tv_tab_invite);
        tv_today_invited = hasViews.internalFindViewById(R.id.tv_today_invited);
        tv_total_invited = hasViews.internalFindViewById(R.id.tv_total_invited);
        tv_today_income = hasViews.internalFindViewById(R.id.tv_today_income);
        tv_total_income = hasViews.internalFindViewById(R.id.tv_total_income);
        tv_invite_award = hasViews.internalFindViewById(R.id.tv_invite_award);
        tv_earnings_reward = hasViews.internalFindViewById(R.id.tv_earnings_reward);
        tv_recharge_reward = hasViews.internalFindViewById(R.id.tv_recharge_reward);
        top_bar = hasViews.internalFindViewById(R.id.top_bar);
        iv_back = hasViews.internalFindViewById(R.id.iv_back);
        tv_top_title = hasViews.internalFindViewById(R.id.tv_top_title);
        nsv = hasViews.internalFindViewById(R.id.nsv);
        // srlInvite is bound to srl_invite; field and id names differ here, so both must change
        // together.
        srlInvite = hasViews.internalFindViewById(R.id.srl_invite);
        tv_invite_code = hasViews.internalFindViewById(R.id.tv_invite_code);
        tv_copy_invite_code = hasViews.internalFindViewById(R.id.tv_copy_invite_code);
        // These four views only carry click handlers and are held in locals, not fields.
        View view_bt_share_link = hasViews.internalFindViewById(R.id.bt_share_link);
        View view_tv_invite_friend = hasViews.internalFindViewById(R.id.tv_invite_friend);
        View view_bt_share_poster = hasViews.internalFindViewById(R.id.bt_share_poster);
        View view_tv_rules = hasViews.internalFindViewById(R.id.tv_rules);
        // Listeners are attached only to views that were found, so a missing id drops that action
        // without an exception.
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InviteActivity_.this.onBack();
                }
            });
        }
        if (tv_copy_invite_code!= null) {
            tv_copy_invite_code.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InviteActivity_.this.onCopyInviteCode();
                }
            });
        }
        if (view_bt_share_link!= null) {
            view_bt_share_link.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InviteActivity_.this.onShareLink();
                }
            });
        }
        // The invite-friend label and the share-link button both go to onShareLink.
        if (view_tv_invite_friend!= null) {
            view_tv_invite_friend.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InviteActivity_.this.onShareLink();
                }
            });
        }
        if (view_bt_share_poster!= null) {
            view_bt_share_poster.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InviteActivity_.this.onSharePoster();
                }
            });
        }
        if (view_tv_rules!= null) {
            view_tv_rules.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InviteActivity_.this.onRules();
                }
            });
        }
        // The tab labels get separate handlers; nothing in this method changes which of ll_income
        // and ll_invite is shown.
        if (tv_tab_income!= null) {
            tv_tab_income.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InviteActivity_.this.onTabIncome();
                }
            });
        }
        if (tv_tab_invite!= null) {
            tv_tab_invite.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    InviteActivity_.this.onTabInvite();
                }
            });
        }
        // initView runs after every field and listener is set, and again on each content change.
        initView();
    }

    /**
     * Unchecked cast over findViewById; a view of the wrong class fails at the caller's
     * assignment, and an unknown id yields null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

}

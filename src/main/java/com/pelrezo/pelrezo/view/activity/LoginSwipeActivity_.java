/*
 * Connects the swipe-login layout to LoginSwipeActivity. It fills seventeen view fields, attaches
 * eight click handlers and finishes with initView. onCreate pushes this instance's notifier into
 * the static slot, registers the activity on it, runs the parent onCreate, puts the previous
 * notifier back and then sets the layout. Each setContentView overload triggers onViewChanged, so
 * replacing the content view in any form binds every field and attaches every handler again.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginSwipeActivity_
    extends LoginSwipeActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LoginSwipeActivity_() {
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to whatever notifier is current, so the swap has to happen before
        // init_ for this activity to be notified by onViewChangedNotifier_. Putting the previous
        // notifier back keeps the static slot unchanged for any other component.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the parent's onCreate, so none of the view fields can be
        // used during it; they are all still null there.
        setContentView(R.layout.activity_login_swipe);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when the id is absent from the current content view. The generic return
        // type is taken from the caller without a runtime check.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast throws ClassCastException if the layout holds a different widget class under
        // that id. An id the layout lacks leaves the field null rather than failing here.
        rlNormalLogin = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_normal_login);
        rlCodeLogin = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_code_login);
        tv_next_login = (TextView) hasViews.internalFindViewById(R.id.tv_next_login);
        et_acount = (EditText) hasViews.internalFindViewById(R.id.et_login_account);
        et_login_code = (EditText) hasViews.internalFindViewById(R.id.et_login_code);
        tv_request_code = (TextView) hasViews.internalFindViewById(R.id.tv_request_code);
        iv_wx_login = (ImageView) hasViews.internalFindViewById(R.id.iv_wx_login);
        cb_agree = (CheckBox) hasViews.internalFindViewById(R.id.cb_agree);
        iv_award_1 = (ImageView) hasViews.internalFindViewById(R.id.iv_award_1);
        iv_award_2 = (ImageView) hasViews.internalFindViewById(R.id.iv_award_2);
        tv_phone_one_key = (TextView) hasViews.internalFindViewById(R.id.tv_phone_one_key);
        ll_customer_service = (LinearLayout) hasViews.internalFindViewById(R.id.ll_customer_service);
        tv_customer_service = (TextView) hasViews.internalFindViewById(R.id.tv_customer_service);
        tv_up_data = (TextView) hasViews.internalFindViewById(R.id.tv_up_data);
        tv_quick_login = (TextView) hasViews.internalFindViewById(R.id.tv_quick_login);
        tv_phone_login = (TextView) hasViews.internalFindViewById(R.id.tv_phone_login);
        tv_title_tips = (TextView) hasViews.internalFindViewById(R.id.tv_title_tips);
        // The two agreement links are kept in locals, not fields, so the activity reaches them
        // only through the handlers attached below.
        View view_tv_xieyi_user = hasViews.internalFindViewById(R.id.tv_xieyi_user);
        View view_tv_xieyi_privacy = hasViews.internalFindViewById(R.id.tv_xieyi_privacy);
        // A listener is attached only when its view was found. A layout without one of these ids
        // therefore drops that action instead of throwing.
        if (tv_request_code!= null)
            tv_request_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginSwipeActivity_.this.requestCode();
                }
            });
        if (tv_customer_service!= null)
            tv_customer_service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginSwipeActivity_.this.onCustomerService();
                }
            });
        if (tv_up_data!= null)
            tv_up_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginSwipeActivity_.this.onUpData();
                }
            });
        if (view_tv_xieyi_user!= null)
            view_tv_xieyi_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginSwipeActivity_.this.onXieYiUser();
                }
            });
        if (view_tv_xieyi_privacy!= null)
            view_tv_xieyi_privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginSwipeActivity_.this.onXieYiPrivacy();
                }
            });
        if (iv_wx_login!= null)
            iv_wx_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginSwipeActivity_.this.loginByWx();
                }
            });
        if (tv_phone_login!= null)
            tv_phone_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginSwipeActivity_.this.onPhoneLogin();
                }
            });
        if (tv_next_login!= null)
            tv_next_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginSwipeActivity_.this.nextLogin();
                }
            });
        // initView runs last, after every field and listener is in place, so it can use any of
        // them. It runs again each time the content view is replaced.
        initView();
    }
}

/*
 * Wires the login-choice layout of LoginWxActivity to two actions, with three views per action.
 * The three views with phone ids all call intoPhoneLogin, and the three with wx ids all call
 * loginWx. onCreate registers the activity on its own notifier around the parent onCreate,
 * restores the previous notifier and sets the layout, and every setContentView overload then fires
 * onViewChanged. Unlike the sibling screens, nothing is stored in fields and no initView call
 * follows the wiring.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginWxActivity_
    extends LoginWxActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LoginWxActivity_() {
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers on the notifier that is current, so this swap must precede it. The
        // previous notifier is restored once the parent onCreate has finished.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout comes after the parent onCreate, so the click wiring below happens only at
        // this point.
        setContentView(R.layout.activity_login_wx);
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
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All six views are locals. The activity keeps no reference to them and reaches them only
        // through the handlers below.
        View view_v_login_phone = hasViews.internalFindViewById(R.id.v_login_phone);
        View view_tv_login_phone = hasViews.internalFindViewById(R.id.tv_login_phone);
        View view_iv_icon_phone = hasViews.internalFindViewById(R.id.iv_icon_phone);
        View view_v_login_wx = hasViews.internalFindViewById(R.id.v_login_wx);
        View view_tv_login_wx = hasViews.internalFindViewById(R.id.tv_login_wx);
        View view_iv_icon_wx = hasViews.internalFindViewById(R.id.iv_icon_wx);
        // Separate listeners on v_login_phone, tv_login_phone and iv_icon_phone mean a tap on any
        // of them starts intoPhoneLogin. A view missing from the layout just gets no listener.
        if (view_v_login_phone!= null)
            view_v_login_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginWxActivity_.this.intoPhoneLogin();
                }
            });
        if (view_tv_login_phone!= null)
            view_tv_login_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginWxActivity_.this.intoPhoneLogin();
                }
            });
        if (view_iv_icon_phone!= null)
            view_iv_icon_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginWxActivity_.this.intoPhoneLogin();
                }
            });
        // The same pattern applies to loginWx: any of the three wx views triggers it, and absent
        // ones are skipped without error.
        if (view_v_login_wx!= null)
            view_v_login_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginWxActivity_.this.loginWx();
                }
            });
        if (view_tv_login_wx!= null)
            view_tv_login_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginWxActivity_.this.loginWx();
                }
            });
        if (view_iv_icon_wx!= null)
            view_iv_icon_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginWxActivity_.this.loginWx();
                }
            });
    }
}

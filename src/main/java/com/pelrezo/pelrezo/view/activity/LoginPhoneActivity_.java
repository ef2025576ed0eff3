/*
 * Binds the phone-login screen for LoginPhoneActivity. init_ creates clientPref and registers the
 * activity on this instance's notifier before the parent's onCreate runs; then
 * activity_login_phone is set and the notification drives onViewChanged. That method binds the
 * account and code inputs and the labels, and sends taps on the request-code, next and
 * customer-service labels to requestCode, nextLogin and onCustomerService. It ends with initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.pelrezo.pelrezo.prefers.IClientPrefers_;

public final class LoginPhoneActivity_
    extends LoginPhoneActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_login_phone);
    }

    public final void init_(Bundle savedInstanceState) {
        // clientPref is created before super.onCreate, so the parent's onCreate and every later
        // handler can use it; it is built with the activity itself as argument.
        clientPref = new IClientPrefers_(this);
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
        // et_acount is bound to et_login_account; keep the field and the id in step when renaming
        // either.
        et_acount = hasViews.internalFindViewById(R.id.et_login_account);
        tv_request_code = hasViews.internalFindViewById(R.id.tv_request_code);
        et_login_code = hasViews.internalFindViewById(R.id.et_login_code);
        tv_next_login = hasViews.internalFindViewById(R.id.tv_next_login);
        ll_customer_service = hasViews.internalFindViewById(R.id.ll_customer_service);
        tv_customer_service = hasViews.internalFindViewById(R.id.tv_customer_service);
        tv_title_tips = hasViews.internalFindViewById(R.id.tv_title_tips);
        // Each handler is attached only if its view was found; ll_customer_service is bound but
        // gets no listener here, only tv_customer_service does.
        if (tv_request_code!= null) {
            tv_request_code.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginPhoneActivity_.this.requestCode();
                }
            });
        }
        if (tv_next_login!= null) {
            tv_next_login.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginPhoneActivity_.this.nextLogin();
                }
            });
        }
        if (tv_customer_service!= null) {
            tv_customer_service.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginPhoneActivity_.this.onCustomerService();
                }
            });
        }
        // initView sees every field and listener already set, and runs again if the content view
        // is replaced.
        initView();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

}

/*
 * Binds the password-login layout to LoginPwdActivity's fields and click handlers. onCreate puts
 * this instance's notifier in the static slot, registers the activity on it, runs the parent
 * onCreate, restores the previous notifier and only then sets the layout. Every setContentView
 * overload fires onViewChanged, which looks up the views, attaches the login and code-login clicks
 * and ends with initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginPwdActivity_ extends LoginPwdActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LoginPwdActivity_() {
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_, because registerOnViewChangedListener adds to whichever
        // notifier is current; restoring the old one afterwards leaves the shared static slot as
        // it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate means the parent's onCreate runs while et_acount
        // and et_pwd are still null.
        setContentView(R.layout.activity_login_pwd);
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
        // A different widget type under these ids throws ClassCastException here. An id missing
        // from the layout leaves the field null instead.
        et_acount = (EditText) hasViews.internalFindViewById(R.id.et_login_account);
        et_pwd = (EditText) hasViews.internalFindViewById(R.id.et_login_pwd);
        View view_login_pwd = hasViews.internalFindViewById(R.id.btn_login_pwd);
        View view_tv_login_by_code = hasViews.internalFindViewById(R.id.tv_login_by_code);
        if (view_login_pwd!= null)
            view_login_pwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginPwdActivity_.this.login();
                }
            });
        if (view_tv_login_by_code!= null)
            view_tv_login_by_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginPwdActivity_.this.loginByCode();
                }
            });
        initView();
    }
}

/*
 * Binds the phone-binding screen onto PhoneBindActivity: inflating activity_phone_certify fires
 * the notifier, and onViewChanged stores two text inputs and two buttons, wires the buttons to
 * onSandCode and onConfirm, and then calls initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PhoneBindActivity_
        extends PhoneBindActivity
        implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap here means the registration in init_ lands on this instance's
        // notifier, and the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout name differs from the class name; binding depends on each id below existing
        // in activity_phone_certify, otherwise its field stays null.
        setContentView(R.layout.activity_phone_certify);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
        // These fields are reassigned on every setContentView call, not only the first.
        et_phone = (EditText) hasViews.internalFindViewById(R.id.et_phone);
        et_code = (EditText) hasViews.internalFindViewById(R.id.et_code);
        tv_code = (TextView) hasViews.internalFindViewById(R.id.tv_code);
        tv_confirm = (TextView) hasViews.internalFindViewById(R.id.tv_confirm);
        // A missing tv_code or tv_confirm simply gets no listener, which leaves that action
        // unreachable instead of failing during binding.
        if (tv_code != null) {
            tv_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhoneBindActivity_.this.onSandCode();
                }
            });
        }
        if (tv_confirm != null) {
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhoneBindActivity_.this.onConfirm();
                }
            });
        }
        // Runs after both inputs and both buttons are bound and wired.
        initView();
    }

}

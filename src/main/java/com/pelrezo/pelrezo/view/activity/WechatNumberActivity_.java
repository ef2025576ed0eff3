/*
 * Subclass of WechatNumberActivity that binds its views and click handling. onCreate makes this
 * object's notifier the current one and registers the activity as its listener. It then runs the
 * superclass onCreate, restores the earlier notifier and sets the activity_wechat_number layout.
 * Every setContentView overload then notifies, which calls onViewChanged to look up six views,
 * hook tvReplace to onIntimacyValue and run initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WechatNumberActivity_ extends WechatNumberActivity implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must surround init_ so that registerOnViewChangedListener attaches this
        // activity to its own notifier. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Content is set only after super.onCreate returns, so the view fields are still unset
        // while the superclass onCreate runs.
        setContentView(R.layout.activity_wechat_number);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener( this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A cast throws ClassCastException if the layout has a different widget type under that
        // id; a missing id leaves the field null.
        tvWechatNum = (TextView) hasViews.internalFindViewById(R.id.tv_wechat_num);
        tvReplace = (TextView) hasViews.internalFindViewById(R.id.tv_replace);
        tvAuditStatus = (TextView) hasViews.internalFindViewById(R.id.tv_audit_status);
        tvAuditCode = (TextView) hasViews.internalFindViewById(R.id.tv_audit_code);
        tvIdCode = (TextView) hasViews.internalFindViewById(R.id.tv_id_code);
        ivCustomerService = (ImageView) hasViews.internalFindViewById(R.id.iv_customer_service);
        {
            TextView view = tvReplace;
            // This guard keeps a layout without tv_replace from crashing; the button then has no
            // handler.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        WechatNumberActivity_.this.onIntimacyValue();
                    }

                });
            }
        }
        // Runs after every setContentView call, so setting content twice rebinds the views and
        // calls initView again.
        initView();
    }

}

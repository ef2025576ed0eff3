/*
 * Finds the WeChat settings screen's views and wires them. onCreate swaps in viewChangedNotifier_,
 * registers this object, runs the parent onCreate, restores the previous notifier and inflates
 * activity_set_wechat. Each setContentView overload then fires onViewChanged, which looks up five
 * views, makes the two text labels clickable and calls initView last.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SetWechatActivity_ extends SetWechatActivity
        implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with whichever notifier is current, so it must follow this swap. The
        // returned previous notifier is restored once the parent onCreate has run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call triggers the first onViewChanged. Until then the view fields are not assigned
        // by this class.
        setContentView(R.layout.activity_set_wechat);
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
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when the layout lacks the id; both listener attachments below are guarded
        // for that case.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Only the two text views get click handlers. The two image views and
        // linear_setting_wechat are only bound here.
        tvIntimacyValue = hasViews.internalFindViewById(R.id.tv_intimacy_value);
        ivIntimacyValue = hasViews.internalFindViewById(R.id.iv_intimacy_value);
        tvWechatNumber = hasViews.internalFindViewById(R.id.tv_wechat_number);
        iv_wechat_number = hasViews.internalFindViewById(R.id.iv_wechat_number);
        linear_setting_wechat = hasViews.internalFindViewById(R.id.linear_setting_wechat);
        if (tvIntimacyValue != null) {
            tvIntimacyValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onIntimacyValue();
                }
            });
        }
        if (tvWechatNumber != null) {
            tvWechatNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onWechatNumber();
                }
            });
        }
        // initView runs after all five fields are assigned. It is called again on every later
        // setContentView.
        initView();
    }

}

/*
 * Binds the new-message settings screen. onCreate makes viewChangedNotifier_ current, registers
 * this object, runs the parent onCreate, restores the previous notifier and inflates
 * activity_new_message_setting. Each setContentView overload fires onViewChanged, which looks up
 * eight views, wires two rows to their handlers and calls initView last.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingNewMessageActivity_ extends SettingNewMessageActivity
        implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registration in init_ goes to the notifier that is current, so this swap
        // must precede it. The returned notifier is restored after the parent onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_new_message_setting);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content change runs onViewChanged again: the fields are looked up again, the two
        // rows are wired again and initView is called again.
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
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Three switches, two labels and an image are kept in fields without listeners. Only the
        // two rows below get click handlers, and those rows are held in local variables.
        sw_notice_value = hasViews.internalFindViewById(R.id.sw_notice_value);
        sw_notification_sound = hasViews.internalFindViewById(R.id.sw_notification_sound);
        sw_notification_vibration = hasViews.internalFindViewById(R.id.sw_notification_vibration);
        tv_message_state = hasViews.internalFindViewById(R.id.tv_message_state);
        tv_brand = hasViews.internalFindViewById(R.id.tv_brand);
        iv_message_state = hasViews.internalFindViewById(R.id.iv_message_state);
        View view_setting_rl_background_run_set = hasViews.internalFindViewById(R.id.rl_background_run_set);
        View view_setting_rl_notify_set = hasViews.internalFindViewById(R.id.rl_notify_set);
        // A row absent from the layout gives null and is left without a handler.
        if (view_setting_rl_background_run_set != null) {
            view_setting_rl_background_run_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackgroundRunSet();
                }
            });
        }
        if (view_setting_rl_notify_set != null) {
            view_setting_rl_notify_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNotifySet();
                }
            });
        }
        // initView runs only after all six fields are assigned.
        initView();
    }

}

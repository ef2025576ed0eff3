/*
 * Finds the settings screen's views and connects each settings row to its handler. onCreate makes
 * viewChangedNotifier_ the current notifier, registers this object, runs the parent onCreate,
 * restores the previous notifier and inflates activity_setting. Each setContentView overload then
 * fires onViewChanged, which looks up twenty views and attaches click listeners to fourteen of
 * them. Each listener calls one no-argument handler, and initView runs last, after all lookups.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingActivity_ extends SettingActivity
        implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ targets the current notifier, so this swap must come first.
        // Restoring the returned notifier afterwards leaves the global state as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout here is what fires onViewChanged the first time. The fields are not
        // assigned by this class before this point.
        setContentView(R.layout.activity_setting);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the parent call means each content change binds the fields again, wires
        // the listeners again and calls initView again.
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
        // Returns null for an id the current layout lacks. Every listener attachment below checks
        // for that.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ten views are kept in fields. The two switches, the version text, the back area, the
        // title and rl_skin_set_view get no listener in this method.
        sw_notice_value = hasViews.internalFindViewById(R.id.sw_notice_value);
        sw_skin = hasViews.internalFindViewById(R.id.sw_skin);
        rl_income_set = hasViews.internalFindViewById(R.id.rl_income_set);
        rl_skin_set_view = hasViews.internalFindViewById(R.id.rl_skin_set_view);
        rl_skin_set = hasViews.internalFindViewById(R.id.rl_skin_set);
        rl_blacklist_management = hasViews.internalFindViewById(R.id.rl_blacklist_management);
        tv_version = hasViews.internalFindViewById(R.id.tv_version);
        ll_back = hasViews.internalFindViewById(R.id.ll_back);
        mTvTitleContent = hasViews.internalFindViewById(R.id.tv_title_content);
        rl_set_wechat = hasViews.internalFindViewById(R.id.rl_set_wechat);
        // These ten rows are held only in local variables and are used just to attach click
        // handlers.
        View view_setting_tv_logout = hasViews.internalFindViewById(R.id.tv_logout);
        View view_setting_rl_common_set = hasViews.internalFindViewById(R.id.rl_common_set);
        View view_setting_rl_privacy_set = hasViews.internalFindViewById(R.id.rl_privacy_set);
        View view_setting_rl_background_run_set = hasViews.internalFindViewById(R.id.rl_background_run_set);
        View view_setting_rl_notify_set = hasViews.internalFindViewById(R.id.rl_notify_set);
        View view_setting_rl_about_us = hasViews.internalFindViewById(R.id.rl_about_us);
        View view_setting_rl_contact_us = hasViews.internalFindViewById(R.id.rl_contact_us);
        View view_setting_rl_customer_service = hasViews.internalFindViewById(R.id.rl_customer_service);
        View view_setting_rl_cancel_account = hasViews.internalFindViewById(R.id.rl_cancel_account);
        View view_setting_rl_account_security = hasViews.internalFindViewById(R.id.rl_account_security);
        // Each row maps to exactly one handler. A row missing from the layout is skipped instead
        // of causing a NullPointerException.
        if (view_setting_tv_logout != null) {
            view_setting_tv_logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLogout();
                }
            });
        }
        // This row and the next three reuse their fields, so the listener is set on the same
        // object that initView and the rest of the class see.
        if (rl_set_wechat != null) {
            rl_set_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSetWechat();
                }
            });
        }
        if (rl_blacklist_management != null) {
            rl_blacklist_management.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBlacklistManagement();
                }
            });
        }
        if (rl_skin_set != null) {
            rl_skin_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSkinCareSet();
                }
            });
        }
        if (rl_income_set != null) {
            rl_income_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onIncomeSet();
                }
            });
        }
        if (view_setting_rl_common_set != null) {
            view_setting_rl_common_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCommonSet();
                }
            });
        }
        if (view_setting_rl_privacy_set != null) {
            view_setting_rl_privacy_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPrivacySet();
                }
            });
        }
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
        if (view_setting_rl_about_us != null) {
            view_setting_rl_about_us.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAbout();
                }
            });
        }
        if (view_setting_rl_contact_us != null) {
            view_setting_rl_contact_us.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onContact();
                }
            });
        }
        if (view_setting_rl_customer_service != null) {
            view_setting_rl_customer_service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCustomerService();
                }
            });
        }
        if (view_setting_rl_cancel_account != null) {
            view_setting_rl_cancel_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCancelAccount();
                }
            });
        }
        // The account-security row calls onCancelAccountSecurity. The cancel-account row above
        // calls onCancelAccount.
        if (view_setting_rl_account_security != null) {
            view_setting_rl_account_security.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCancelAccountSecurity();
                }
            });
        }
        // initView comes after every lookup and listener. It runs again whenever a setContentView
        // overload is called.
        initView();
    }

}

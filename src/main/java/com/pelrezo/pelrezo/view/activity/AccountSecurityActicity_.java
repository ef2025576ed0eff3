/*
 * Adds view wiring to AccountSecurityActicity using the AndroidAnnotations notifier. onCreate
 * installs this activity's own notifier while init_ registers the activity as a listener and the
 * base onCreate runs. It then restores the previous notifier and sets the account security layout.
 * Every setContentView overload notifies listeners, which leads to onViewChanged. That method
 * looks up the back row and title text, hooks the cancel-account row to onCancelAccount, and calls
 * initView once the fields are filled.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountSecurityActicity_ extends AccountSecurityActicity
    implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registration in init_ goes to whichever notifier is current, so the swap must happen before
    // init_ and be undone after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_account_security);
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
  public void setContentView(View view, ViewGroup.LayoutParams params) {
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
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    ll_back = (LinearLayout) hasViews.internalFindViewById(R.id.ll_back);
    mTvTitleContent = (TextView) hasViews.internalFindViewById(R.id.tv_title_content);
    View view_rl_cancel_account = hasViews.internalFindViewById(R.id.rl_cancel_account);
    // If the layout lacks this id, findViewById returns null and the click wiring is skipped
    // without error.
    if (view_rl_cancel_account != null) {
      view_rl_cancel_account.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          AccountSecurityActicity_.this.onCancelAccount();
        }
      });
    }
    initView();
  }
}

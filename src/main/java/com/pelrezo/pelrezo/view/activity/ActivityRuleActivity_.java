/*
 * Wires the rule screen's layout into ActivityRuleActivity through the AndroidAnnotations notifier
 * pattern. During onCreate the activity's own notifier is made current so that init_ registers the
 * activity with it. The old notifier is put back after the base onCreate. Setting the rule layout
 * then triggers onViewChanged, which binds the two image fields and calls initView.
 */
package com.pelrezo.pelrezo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelrezo.pelrezo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActivityRuleActivity_ extends ActivityRuleActivity
    implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_rule_like);
  }

  public final void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every content change notifies listeners, so replacing the content view later rebinds the
    // fields and runs initView again.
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
    // The casts assume the layout's views have these types. A missing id leaves the field null
    // with no error here.
    iv_man = (ImageView) hasViews.internalFindViewById(R.id.iv_man);
    iv_female = (ImageView) hasViews.internalFindViewById(R.id.iv_female);
    initView();
  }
}

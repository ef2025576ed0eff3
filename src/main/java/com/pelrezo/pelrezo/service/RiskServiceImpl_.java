/*
 * Returns one shared RiskServiceImpl_, created on the first request from the caller's application
 * context and cached in a static field.
 */
package com.pelrezo.pelrezo.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RiskServiceImpl_ extends RiskServiceImpl {
  private Context context_;

  private static RiskServiceImpl_ instance_;

  public static RiskServiceImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // With the notifier set to null during construction and init_, nothing registers with an
      // active screen; the previous notifier is restored afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new RiskServiceImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private RiskServiceImpl_(Context context) {
    super(context);
    context_ = context;
  }

  private void init_() {
  }
}

/*
 * Provides one WxServiceImpl_ per process. The first call builds it from the application context,
 * and later calls ignore their argument and return the cached instance.
 */
package com.pelrezo.pelrezo.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WxServiceImpl_ extends WxServiceImpl {
  private Context context_;

  private static WxServiceImpl_ instance_;

  public static WxServiceImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // The notifier is cleared for construction and restored afterwards, so creating the service
      // registers nothing with a screen.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new WxServiceImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private WxServiceImpl_(Context context) {
    super(context);
    context_ = context;
  }

  private void init_() {
  }
}

/*
 * Hands out a single PopupServiceImpl_, created lazily on the first call from the application
 * context and reused afterwards.
 */
package com.pelrezo.pelrezo.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PopupServiceImpl_ extends PopupServiceImpl {
  private Context context_;

  private static PopupServiceImpl_ instance_;

  public static PopupServiceImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // Clearing the current notifier during construction keeps init_ from registering with a
      // screen's notifier; the old one is restored afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new PopupServiceImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private PopupServiceImpl_(Context context) {
    super(context);
    context_ = context;
  }

  private void init_() {
  }
}

/*
 * Provides one shared ConfigServiceImpl: getInstance_() builds it on first call with the
 * application context, then init_() fills appContext before returning it.
 */
package com.milavia.rban.services;

import android.content.Context;

import com.milavia.rban.AppContext_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConfigServiceImpl_
    extends ConfigServiceImpl {

  private static ConfigServiceImpl_ instance_;

  private Context context_;

  private ConfigServiceImpl_(Context context) {
    context_ = context;
  }

  public static ConfigServiceImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // The current view-change notifier is swapped for null while the instance is built and put
      // back after, leaving the caller's notifier as it was.
      OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new ConfigServiceImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }
    return instance_;
  }

  private void init_() {
    appContext = AppContext_.getInstance();
  }

}

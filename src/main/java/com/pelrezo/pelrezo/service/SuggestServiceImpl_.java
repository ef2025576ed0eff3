/*
 * Caches a single SuggestServiceImpl_ in a static field, building it on first use from the
 * application context of whatever context is passed.
 */
package com.pelrezo.pelrezo.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SuggestServiceImpl_ extends SuggestServiceImpl {
  private Context context_;

  private static SuggestServiceImpl_ instance_;

  public static SuggestServiceImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // Swapping in a null notifier around creation stops init_ from joining any screen's view
      // listeners; previousNotifier is reinstated afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new SuggestServiceImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private SuggestServiceImpl_(Context context) {
    super(context);
    context_ = context;
  }

  private void init_() {
  }
}

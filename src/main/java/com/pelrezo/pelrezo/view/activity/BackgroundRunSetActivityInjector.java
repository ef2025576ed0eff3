/*
 * Supplies BackgroundRunSetActivity with its presenter, check service and login service through
 * three static setters, each of which writes one field of the activity directly. The setters do
 * not depend on each other, so any order works, and injectMembers fills nothing on its own.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IBackgroundRunSetPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

public final class BackgroundRunSetActivityInjector implements MembersInjector<BackgroundRunSetActivity> {

  @Override
  public void injectMembers(BackgroundRunSetActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectBackgroundRunSetPresenter(BackgroundRunSetActivity instance,
      IBackgroundRunSetPresenter backgroundRunSetPresenter) {
    instance.backgroundRunSetPresenter = backgroundRunSetPresenter;
  }

  public static void injectCheckService(BackgroundRunSetActivity instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  /**
   * A null argument is stored as is, because nothing checks it.
   */
  public static void injectLoginService(BackgroundRunSetActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}

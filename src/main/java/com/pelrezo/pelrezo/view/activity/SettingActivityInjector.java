/*
 * Supplies a SettingActivity with five collaborators, router, check, settings presenter, login and
 * notification services, by direct field writes in static setters. None of them validates its
 * argument or reads another field, so any order works, and since injectMembers assigns nothing,
 * the caller decides which fields get set.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ISettingPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

public final class SettingActivityInjector implements MembersInjector<SettingActivity> {

  /**
   * No-op, so all five fields depend on the static setters.
   */
  @Override
  public void injectMembers(SettingActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRouterService(SettingActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setCheckService(SettingActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setSettingPresenter(SettingActivity instance,
      ISettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  public static void setLoginService(SettingActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setNotificationService(SettingActivity instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}

/*
 * Supplies SettingNewMessageActivity with five collaborators: a check service, a login service, a
 * notification service, a router service and its presenter. Each static method writes exactly one
 * field with a plain assignment, so none depends on another having run and none guards against
 * null. injectMembers sets no field itself.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ISettingNewMessagePresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class SettingNewMessageActivityInjector implements MembersInjector<SettingNewMessageActivity> {

  @Override
  public void injectMembers(SettingNewMessageActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectCheckService(SettingNewMessageActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectLoginService(SettingNewMessageActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * A later call replaces the notification service that was set before.
   */
  public static void injectNotificationService(SettingNewMessageActivity instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectRouterService(SettingNewMessageActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * The presenter is an ISettingNewMessagePresenter, not the ISettingPresenter that
   * CommonSetActivity takes, so the two types are not interchangeable here.
   */
  public static void injectSettingNewMessagePresenter(SettingNewMessageActivity instance,
      ISettingNewMessagePresenter settingNewMessagePresenter) {
    instance.settingNewMessagePresenter = settingNewMessagePresenter;
  }
}

/*
 * Populates a SettingActivity with login, router, notification and check services plus its
 * settings presenter. The injector is built from five providers, either directly or through
 * create. Every injectMembers call draws a value from each provider and assigns it to the activity
 * through the static setter named after that field. The setters can also be called alone to set
 * one dependency.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ISettingPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ISettingPresenter> settingPresenterProvider;

  private final Provider<INotificationService> notificationServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  /**
   * The parameter order, login, router, presenter, notification, check, is also the order in which
   * injectMembers assigns the fields.
   */
  public SettingActivity_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ISettingPresenter> settingPresenterProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.settingPresenterProvider = settingPresenterProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  /**
   * Builds a fresh injector on each call. Because it only reads its final provider fields, one
   * injector may serve many SettingActivity instances.
   */
  public static MembersInjector<SettingActivity> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ISettingPresenter> settingPresenterProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    return new SettingActivity_MembersInjector(
        loginServiceProvider,
        routerServiceProvider,
        settingPresenterProvider,
        notificationServiceProvider,
        checkServiceProvider);
  }

  /**
   * Makes five get() calls per injection. With a null instance, loginServiceProvider.get() still
   * runs before the first assignment throws a NullPointerException.
   */
  @Override
  public void injectMembers(SettingActivity instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
  }

  public static void injectLoginService(
      SettingActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(
      SettingActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectSettingPresenter(
      SettingActivity instance, ISettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  /**
   * Overwrites the field unconditionally, so calling this after injectMembers replaces the
   * notification service the provider supplied.
   */
  public static void injectNotificationService(
      SettingActivity instance, INotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  /**
   * Assigns the check service as given, null included.
   */
  public static void injectCheckService(
      SettingActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }
}

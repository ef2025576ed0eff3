/*
 * Supplies a SettingNewMessageActivity with the same four services a SettingActivity receives,
 * login, router, notification and check, along with its own new-message presenter. The constructor
 * or create captures five providers. injectMembers pulls one value from each, in constructor
 * order, and passes it to the static setter that assigns the matching activity field. The static
 * setters can also be used one at a time to set a field without going through its provider.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ISettingNewMessagePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingNewMessageActivity_MembersInjector implements MembersInjector<SettingNewMessageActivity> {
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ISettingNewMessagePresenter> settingNewMessagePresenterProvider;

  private final Provider<INotificationService> notificationServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  /**
   * Only stores references; a null provider is not detected until injectMembers calls get() on it.
   */
  public SettingNewMessageActivity_MembersInjector(
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ISettingNewMessagePresenter> settingNewMessagePresenterProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.settingNewMessagePresenterProvider = settingNewMessagePresenterProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  public static MembersInjector<SettingNewMessageActivity> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ISettingNewMessagePresenter> settingNewMessagePresenterProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    return new SettingNewMessageActivity_MembersInjector(
        loginServiceProvider,
        routerServiceProvider,
        settingNewMessagePresenterProvider,
        notificationServiceProvider,
        checkServiceProvider);
  }

  /**
   * Assignment follows login, router, presenter, notification, check. For example, if
   * notificationServiceProvider.get() throws, loginService, routerService and
   * settingNewMessagePresenter are already set and checkService keeps its previous value.
   */
  @Override
  public void injectMembers(SettingNewMessageActivity instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectSettingNewMessagePresenter(instance, settingNewMessagePresenterProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
  }

  public static void injectLoginService(
      SettingNewMessageActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(
      SettingNewMessageActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * The presenter is stored without a null check, so the activity sees whatever the provider
   * returned.
   */
  public static void injectSettingNewMessagePresenter(
      SettingNewMessageActivity instance,
      ISettingNewMessagePresenter settingNewMessagePresenter) {
    instance.settingNewMessagePresenter = settingNewMessagePresenter;
  }

  /**
   * Replaces any notification service already on the activity, including one set by an earlier
   * injectMembers call.
   */
  public static void injectNotificationService(
      SettingNewMessageActivity instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  /**
   * This is the last field set by injectMembers, so it is assigned only if all four earlier
   * providers returned without throwing.
   */
  public static void injectCheckService(
      SettingNewMessageActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }
}

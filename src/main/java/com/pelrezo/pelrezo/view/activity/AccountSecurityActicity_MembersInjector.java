/*
 * Fills the five service and presenter fields of an AccountSecurityActicity from Dagger providers.
 * The providers are stored at construction. injectMembers then pulls one value from each in a
 * fixed order: login, router, setting presenter, notification and check. It hands each value to a
 * static setter that writes the activity field directly. The static setters can also be called
 * alone to set a single field.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ISettingPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActicity_MembersInjector implements MembersInjector<AccountSecurityActicity> {
  /**
   * Providers are stored rather than their values, so every injectMembers call asks them again;
   * whether two activities share an instance depends on the binding's scope.
   */
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ISettingPresenter> settingPresenterProvider;

  private final Provider<INotificationService> notificationServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  public AccountSecurityActicity_MembersInjector(Provider<ILoginService> loginServiceProvider,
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
   * Static factory with the constructor's argument order; it adds no checks, so a null provider
   * only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<AccountSecurityActicity> create(
      Provider<ILoginService> loginServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ISettingPresenter> settingPresenterProvider,
      Provider<INotificationService> notificationServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    return new AccountSecurityActicity_MembersInjector(loginServiceProvider, routerServiceProvider, settingPresenterProvider, notificationServiceProvider, checkServiceProvider);
  }

  @Override
  public void injectMembers(AccountSecurityActicity instance) {
    // Each get runs just before its assignment, so if one provider throws, the fields after it in
    // this order stay unassigned on the activity.
    injectLoginService(instance, loginServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
  }

  public static void injectLoginService(AccountSecurityActicity instance,
      ILoginService loginService) {
    // A plain field write with no null check; the target field cannot be private, since this class
    // writes it from the same package.
    instance.loginService = loginService;
  }

  public static void injectRouterService(AccountSecurityActicity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectSettingPresenter(AccountSecurityActicity instance,
      ISettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  public static void injectNotificationService(AccountSecurityActicity instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectCheckService(AccountSecurityActicity instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }
}

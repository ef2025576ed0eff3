/*
 * Fills five service and presenter fields of an AccountSecurityActicity from the providers handed
 * to the constructor. injectMembers pulls one value from each provider and passes it to the
 * matching static inject method, which only assigns the field. The static methods can also be
 * called on their own to set a single field. Nothing here checks the values, so whatever a
 * provider returns, null included, is stored as-is.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ISettingPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelrezo.interfaces.router.IRouterService;

public final class AccountSecurityActivityMembersInjector implements MembersInjector<AccountSecurityActicity> {
  private final Provider<INotificationService> notificationServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<ISettingPresenter> settingPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public AccountSecurityActivityMembersInjector(
      Provider<INotificationService> notificationServiceProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<ISettingPresenter> settingPresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    // The providers are kept rather than their values, so each injectMembers call asks them
    // afresh; whether that yields a new or a shared object depends on how the provider was built,
    // not on this class.
    this.notificationServiceProvider = notificationServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.settingPresenterProvider = settingPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(AccountSecurityActicity instance) {
    // One get per field, in this order; the assignments do not depend on each other, so the order
    // only matters if a provider's get has side effects.
    injectNotificationService(instance, notificationServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectNotificationService(AccountSecurityActicity instance,
      INotificationService notificationService) {
    // A direct field write like this needs the target field to be reachable from this package, so
    // making it private would stop this class compiling.
    instance.notificationService = notificationService;
  }

  public static void injectRouterService(AccountSecurityActicity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(AccountSecurityActicity instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectSettingPresenter(AccountSecurityActicity instance,
      ISettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  public static void injectLoginService(AccountSecurityActicity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}

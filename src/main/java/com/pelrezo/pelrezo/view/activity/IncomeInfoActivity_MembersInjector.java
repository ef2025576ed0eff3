/*
 * Wires four dependencies into an IncomeInfoActivity: its presenter, router service, login service
 * and check service. Each sits behind a provider given at construction. injectMembers asks each
 * provider once per call and passes the result to a static setter, which does a plain field
 * assignment on the activity. Whether two activities share an object depends on what the provider
 * returns, not on this class.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IIncomeInfoPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeInfoActivity_MembersInjector
    implements MembersInjector<IncomeInfoActivity> {
  private final Provider<IIncomeInfoPresenter> incomePresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  /**
   * Providers are stored as given, without null checks. A null provider only fails later, when
   * injectMembers calls get on it.
   */
  public IncomeInfoActivity_MembersInjector(
      Provider<IIncomeInfoPresenter> incomePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    this.incomePresenterProvider = incomePresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  public static MembersInjector<IncomeInfoActivity> create(
      Provider<IIncomeInfoPresenter> incomePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    return new IncomeInfoActivity_MembersInjector(
        incomePresenterProvider, routerServiceProvider, loginServiceProvider, checkServiceProvider);
  }

  @Override
  public void injectMembers(IncomeInfoActivity instance) {
    injectIncomePresenter(instance, incomePresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    // This is the last of the four assignments, so a failure in any earlier get leaves this field
    // unset.
    injectCheckService(instance, checkServiceProvider.get());
  }

  public static void injectIncomePresenter(
      IncomeInfoActivity instance, IIncomeInfoPresenter incomePresenter) {
    instance.incomePresenter = incomePresenter;
  }

  public static void injectRouterService(
      IncomeInfoActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(
      IncomeInfoActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Can be called on its own to replace just the check service on an existing activity.
   */
  public static void injectCheckService(
      IncomeInfoActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }
}

/*
 * Injects an ExchangeCrystalActivity with its exchange presenter plus router, login and check
 * services once the activity object exists. The four providers are kept as final fields.
 * injectMembers calls get() on each in a fixed order and hands every value to a public static
 * setter that assigns the matching activity field. A caller can use any setter alone to replace
 * one dependency while the other three stay as they are.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IExchangeCrystalPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCrystalActivity_MembersInjector implements MembersInjector<ExchangeCrystalActivity> {
  private final Provider<IExchangeCrystalPresenter> exchangeCrystalPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  /**
   * Each parameter has a different type, so passing the providers out of order fails to compile
   * rather than filling the wrong field.
   */
  public ExchangeCrystalActivity_MembersInjector(
      Provider<IExchangeCrystalPresenter> exchangeCrystalPresenterProvider,
      Provider<IRouterService> routerServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    this.exchangeCrystalPresenterProvider = exchangeCrystalPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  public static MembersInjector<ExchangeCrystalActivity> create(
      Provider<IExchangeCrystalPresenter> exchangeCrystalPresenterProvider,
      Provider<IRouterService> routerServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    return new ExchangeCrystalActivity_MembersInjector(exchangeCrystalPresenterProvider,
        routerServiceProvider, loginServiceProvider, checkServiceProvider);
  }

  @Override
  public void injectMembers(ExchangeCrystalActivity instance) {
    // The order is presenter, router, login, check. If a get() throws partway through, the earlier
    // fields keep their new values and the later ones are not touched.
    injectExchangeCrystalPresenter(instance, exchangeCrystalPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
  }

  /**
   * Injects the exchangeCrystalPresenter property.
   */
  public static void injectExchangeCrystalPresenter(ExchangeCrystalActivity instance,
      IExchangeCrystalPresenter exchangeCrystalPresenter) {
    // Assigns the presenter as given, null included; the field must be visible to this package.
    instance.exchangeCrystalPresenter = exchangeCrystalPresenter;
  }

  /**
   * Injects the routerService property.
   */
  public static void injectRouterService(ExchangeCrystalActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * Injects the loginService property.
   */
  public static void injectLoginService(ExchangeCrystalActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Injects the checkService property.
   */
  public static void injectCheckService(ExchangeCrystalActivity instance,
      ICheckService checkService) {
    // This is the last of the four writes. After it, every injected field holds what its provider
    // returned during this call.
    instance.checkService = checkService;
  }
}

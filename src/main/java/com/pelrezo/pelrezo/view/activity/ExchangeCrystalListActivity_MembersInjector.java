/*
 * Fills an existing ExchangeCrystalListActivity with a list presenter and with router, login and
 * check services. The constructor and create store one provider per dependency. injectMembers
 * reads them in a fixed order and passes each value to a public static setter that writes the
 * activity field directly. Those setters also let a caller replace a single dependency without
 * running the full injection.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IExchangeCrystalListPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCrystalListActivity_MembersInjector implements MembersInjector<ExchangeCrystalListActivity> {
  /**
   * Held for the injector's lifetime and queried once for every injectMembers call.
   */
  private final Provider<IExchangeCrystalListPresenter> exchangeCrystalListPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ICheckService> checkServiceProvider;

  public ExchangeCrystalListActivity_MembersInjector(
      Provider<IExchangeCrystalListPresenter> exchangeCrystalListPresenterProvider,
      Provider<IRouterService> routerServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    this.exchangeCrystalListPresenterProvider = exchangeCrystalListPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  /**
   * Static factory that forwards the four providers to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<ExchangeCrystalListActivity> create(
      Provider<IExchangeCrystalListPresenter> exchangeCrystalListPresenterProvider,
      Provider<IRouterService> routerServiceProvider, Provider<ILoginService> loginServiceProvider,
      Provider<ICheckService> checkServiceProvider) {
    return new ExchangeCrystalListActivity_MembersInjector(exchangeCrystalListPresenterProvider,
        routerServiceProvider, loginServiceProvider, checkServiceProvider);
  }

  @Override
  public void injectMembers(ExchangeCrystalListActivity instance) {
    // The presenter comes first and the check service last. A provider that throws stops the
    // sequence, so the fields after it keep their previous values.
    injectExchangeCrystalListPresenter(instance, exchangeCrystalListPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
  }

  /**
   * Injects the exchangeCrystalListPresenter property.
   */
  public static void injectExchangeCrystalListPresenter(ExchangeCrystalListActivity instance,
      IExchangeCrystalListPresenter exchangeCrystalListPresenter) {
    // Stores the presenter as given with no null check; the field must be reachable from this
    // package.
    instance.exchangeCrystalListPresenter = exchangeCrystalListPresenter;
  }

  /**
   * Injects the routerService property.
   */
  public static void injectRouterService(ExchangeCrystalListActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * Injects the loginService property.
   */
  public static void injectLoginService(ExchangeCrystalListActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Injects the checkService property.
   */
  public static void injectCheckService(ExchangeCrystalListActivity instance,
      ICheckService checkService) {
    // Replaces only checkService. When called through injectMembers, it runs after the presenter,
    // router and login fields are already set.
    instance.checkService = checkService;
  }
}

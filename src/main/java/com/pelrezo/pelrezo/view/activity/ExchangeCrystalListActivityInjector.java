/*
 * Injects four collaborators into ExchangeCrystalListActivity: a check service, the list
 * presenter, a login service and a router service. Each static method is a single field assignment
 * with no null check and no link to the others, so callers choose the order. injectMembers writes
 * none of them.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IExchangeCrystalListPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class ExchangeCrystalListActivityInjector implements MembersInjector<ExchangeCrystalListActivity> {

  @Override
  public void injectMembers(ExchangeCrystalListActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectCheckService(ExchangeCrystalListActivity instance,
      ICheckService checkService) {
    instance.checkService = checkService;
  }

  /**
   * Takes IExchangeCrystalListPresenter, which is a different type from the presenter
   * ExchangeCrystalActivity receives.
   */
  public static void injectExchangeCrystalListPresenter(ExchangeCrystalListActivity instance,
      IExchangeCrystalListPresenter exchangeCrystalListPresenter) {
    instance.exchangeCrystalListPresenter = exchangeCrystalListPresenter;
  }

  public static void injectLoginService(ExchangeCrystalListActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(ExchangeCrystalListActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

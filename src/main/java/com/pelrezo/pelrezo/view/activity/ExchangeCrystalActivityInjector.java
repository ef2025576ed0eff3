/*
 * Supplies ExchangeCrystalActivity with a check service, its presenter, a login service and a
 * router service. Each of the four static methods writes exactly one field with a plain
 * assignment, so they can run in any order and none checks its argument. injectMembers itself
 * leaves the activity untouched.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IExchangeCrystalPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class ExchangeCrystalActivityInjector implements MembersInjector<ExchangeCrystalActivity> {

  @Override
  public void injectMembers(ExchangeCrystalActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectCheckService(ExchangeCrystalActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectExchangeCrystalPresenter(ExchangeCrystalActivity instance,
      IExchangeCrystalPresenter exchangeCrystalPresenter) {
    instance.exchangeCrystalPresenter = exchangeCrystalPresenter;
  }

  /**
   * Passing null stores null in loginService.
   */
  public static void injectLoginService(ExchangeCrystalActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Replaces any router that was already set.
   */
  public static void injectRouterService(ExchangeCrystalActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

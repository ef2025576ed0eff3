/*
 * Gives IncomeInfoDetailSettledActivity its presenter and a router service, each set by a static
 * method that assigns one field directly. injectMembers changes nothing.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IIncomeInfoDetailSettledPresenter;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class IncomeInfoDetailSettledActivityInjector implements MembersInjector<IncomeInfoDetailSettledActivity> {

  @Override
  public void injectMembers(IncomeInfoDetailSettledActivity instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * Takes IIncomeInfoDetailSettledPresenter, which is a separate type from the plain detail
   * presenter, and stores it unchecked in incomeDetailSettledPresenter.
   */
  public static void injectIncomeDetailSettledPresenter(
      IncomeInfoDetailSettledActivity instance,
      IIncomeInfoDetailSettledPresenter incomeDetailSettledPresenter) {
    instance.incomeDetailSettledPresenter = incomeDetailSettledPresenter;
  }

  public static void injectRouterService(IncomeInfoDetailSettledActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

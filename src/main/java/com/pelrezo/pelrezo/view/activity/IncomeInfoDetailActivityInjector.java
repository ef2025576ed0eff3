/*
 * Hands IncomeInfoDetailActivity its presenter and a router service through two static field
 * assignments. injectMembers writes neither.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IIncomeInfoDetailPresenter;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class IncomeInfoDetailActivityInjector implements MembersInjector<IncomeInfoDetailActivity> {

  @Override
  public void injectMembers(IncomeInfoDetailActivity instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * Writes the field incomeDetailPresenter. The type is IIncomeInfoDetailPresenter, so a presenter
   * of the settled-detail type does not fit here.
   */
  public static void injectIncomeDetailPresenter(IncomeInfoDetailActivity instance,
      IIncomeInfoDetailPresenter incomeDetailPresenter) {
    instance.incomeDetailPresenter = incomeDetailPresenter;
  }

  public static void injectRouterService(IncomeInfoDetailActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

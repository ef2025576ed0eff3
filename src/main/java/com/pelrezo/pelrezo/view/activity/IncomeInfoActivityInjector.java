/*
 * Supplies IncomeInfoActivity with a check service, its presenter, a login service and a router
 * service, each written straight into a field by its own static method. The four writes are
 * independent and unchecked, and injectMembers performs none of them.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IIncomeInfoPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class IncomeInfoActivityInjector implements MembersInjector<IncomeInfoActivity> {

  @Override
  public void injectMembers(IncomeInfoActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectCheckService(IncomeInfoActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  /**
   * The presenter is stored in the field incomePresenter, a shorter name than the method name
   * suggests.
   */
  public static void injectIncomePresenter(IncomeInfoActivity instance,
      IIncomeInfoPresenter incomePresenter) {
    instance.incomePresenter = incomePresenter;
  }

  public static void injectLoginService(IncomeInfoActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(IncomeInfoActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

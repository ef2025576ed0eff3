/*
 * Supplies WithdrawActivity with a check service, a router service and its presenter, one direct
 * field assignment per static method. injectMembers leaves all three fields as they were.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IWithdrawPresenter;
import com.pelrezo.interfaces.service.ICheckService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class WithdrawActivityInjector implements MembersInjector<WithdrawActivity> {

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectCheckService(WithdrawActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectRouterService(WithdrawActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * Takes IWithdrawPresenter, a different type from the IWithdrawalPresenter given to
   * WithdrawalActivity, so the two cannot be swapped.
   */
  public static void injectWithdrawPresenter(WithdrawActivity instance,
      IWithdrawPresenter withdrawPresenter) {
    instance.withdrawPresenter = withdrawPresenter;
  }
}

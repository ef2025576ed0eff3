/*
 * Gives WithdrawalActivity its presenter and router service through two static methods that each
 * write one field directly. injectMembers sets neither.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IWithdrawalPresenter;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class WithdrawalActivityInjector implements MembersInjector<WithdrawalActivity> {

  @Override
  public void injectMembers(WithdrawalActivity instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * Repeated calls replace the stored router, so the latest one passed wins.
   */
  public static void injectRouterService(WithdrawalActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectWithdrawalPresenter(WithdrawalActivity instance,
      IWithdrawalPresenter withdrawalPresenter) {
    instance.withdrawalPresenter = withdrawalPresenter;
  }
}

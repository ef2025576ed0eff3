/*
 * Gives EarningDetailActivity its presenter and router service through two static setters that
 * assign the activity's fields directly. injectMembers does no work.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IEarningDetailPresenter;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class EarningDetailActivityInjector implements MembersInjector<EarningDetailActivity> {

  @Override
  public void injectMembers(EarningDetailActivity instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * Because this is a direct assignment, the presenter field needs non-private access from this
   * package.
   */
  public static void injectEarningDetailPresenter(EarningDetailActivity instance,
      IEarningDetailPresenter earningDetailPresenter) {
    instance.earningDetailPresenter = earningDetailPresenter;
  }

  public static void injectRouterService(EarningDetailActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

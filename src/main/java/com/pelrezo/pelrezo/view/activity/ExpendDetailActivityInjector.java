/*
 * Gives ExpendDetailActivity its presenter and router service, each through a static method that
 * assigns one field directly. injectMembers leaves both fields as they were.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IExpendDetailPresenter;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class ExpendDetailActivityInjector implements MembersInjector<ExpendDetailActivity> {

  @Override
  public void injectMembers(ExpendDetailActivity instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * The argument is stored unchecked, so a null reaches the field as null.
   */
  public static void injectExpendDetailPresenter(ExpendDetailActivity instance,
      IExpendDetailPresenter expendDetailPresenter) {
    instance.expendDetailPresenter = expendDetailPresenter;
  }

  public static void injectRouterService(ExpendDetailActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

/*
 * Sets an ExpendListFragment's presenter, login service and router service through three static
 * setters. Each is a direct assignment, with no shared state and no call order.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IExpendListPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class ExpendListFragmentInjector implements MembersInjector<ExpendListFragment> {

  @Override
  public void injectMembers(ExpendListFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setExpendPresenter(ExpendListFragment instance,
      IExpendListPresenter expendPresenter) {
    // Writes straight to the field, which must therefore be non-final and not private for this to
    // compile.
    instance.expendPresenter = expendPresenter;
  }

  public static void setLoginService(ExpendListFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setRouterService(ExpendListFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

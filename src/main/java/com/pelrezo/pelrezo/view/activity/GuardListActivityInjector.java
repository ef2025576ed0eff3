/*
 * Sets the guard-list presenter, router service and login service on a GuardListActivity via
 * static setters, each a single field write with no checks. injectMembers is empty, so a caller
 * wanting all three filled must call each setter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IGuardListPresenter;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

public final class GuardListActivityInjector implements MembersInjector<GuardListActivity> {

  @Override
  public void injectMembers(GuardListActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setGuardPresenter(GuardListActivity instance,
      IGuardListPresenter guardPresenter) {
    // A null presenter is stored unchanged.
    instance.guardPresenter = guardPresenter;
  }

  public static void setRouterService(GuardListActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setLoginService(GuardListActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}

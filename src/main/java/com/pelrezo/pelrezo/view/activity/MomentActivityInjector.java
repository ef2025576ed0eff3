/*
 * Supplies MomentActivity with a check service, a login service, its presenter and a router
 * service. Each static method holds a single assignment into one activity field, so the four can
 * be called in any order, and injectMembers itself sets nothing.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IMomentPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class MomentActivityInjector implements MembersInjector<MomentActivity> {

  @Override
  public void injectMembers(MomentActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectCheckService(MomentActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectLoginService(MomentActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Repeated calls overwrite momentPresenter, so the last value passed is the one kept.
   */
  public static void injectMomentPresenter(MomentActivity instance,
      IMomentPresenter momentPresenter) {
    instance.momentPresenter = momentPresenter;
  }

  public static void injectRouterService(MomentActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

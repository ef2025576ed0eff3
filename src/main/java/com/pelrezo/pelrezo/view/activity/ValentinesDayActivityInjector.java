/*
 * Wires ValentinesDayActivity with a login service, a router service and its presenter, each
 * assigned directly to a field by a separate static method. injectMembers does not set them.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IValentinesDayPresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class ValentinesDayActivityInjector implements MembersInjector<ValentinesDayActivity> {
  @Override
  public void injectMembers(ValentinesDayActivity instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * There is no null check, so a null is stored as given.
   */
  public static void injectLoginService(ValentinesDayActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(ValentinesDayActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  /**
   * A second call overwrites valentinesDayPresenter, so the last value passed is the one held.
   */
  public static void injectValentinesDayPresenter(ValentinesDayActivity instance,
      IValentinesDayPresenter valentinesDayPresenter) {
    instance.valentinesDayPresenter = valentinesDayPresenter;
  }
}

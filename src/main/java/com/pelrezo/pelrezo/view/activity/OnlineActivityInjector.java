/*
 * Assigns an OnlineActivity its router service, online presenter and login service through three
 * static setters writing the fields directly, with no null checks. injectMembers assigns nothing,
 * leaving the setters as the only path.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IOnlinePresenter;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

public final class OnlineActivityInjector implements MembersInjector<OnlineActivity> {

  @Override
  public void injectMembers(OnlineActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRouterService(OnlineActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setOnlinePresenter(OnlineActivity instance, IOnlinePresenter onlinePresenter) {
    // Overwrites any presenter set earlier.
    instance.onlinePresenter = onlinePresenter;
  }

  public static void setLoginService(OnlineActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}

/*
 * Wires an InfoEditActivity with its router service, info-edit presenter and login service, using
 * one static setter per field that assigns the argument directly. Because injectMembers assigns
 * nothing, these three setters carry all the work, in whatever order the caller picks.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IInfoEditPresenter;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

public final class InfoEditActivityInjector implements MembersInjector<InfoEditActivity> {

  @Override
  public void injectMembers(InfoEditActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRouterService(InfoEditActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setInfoEditPresenter(InfoEditActivity instance,
      IInfoEditPresenter infoEditPresenter) {
    instance.infoEditPresenter = infoEditPresenter;
  }

  public static void setLoginService(InfoEditActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}

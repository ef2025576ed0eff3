/*
 * Supplies a BusyVideoActivity with its IM service, login service and busy-video presenter, each
 * through its own static setter that assigns the matching field directly. The setters are
 * independent, so they may run in any order.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IVideoBusyPresenter;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

public final class BusyVideoActivityInjector implements MembersInjector<BusyVideoActivity> {

  /**
   * Calling this leaves every field as it was; callers must use the setters.
   */
  @Override
  public void injectMembers(BusyVideoActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setImService(BusyVideoActivity instance, IImService imService) {
    instance.imService = imService;
  }

  public static void setLoginService(BusyVideoActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setVideoBusyPresenter(BusyVideoActivity instance,
      IVideoBusyPresenter videoBusyPresenter) {
    instance.videoBusyPresenter = videoBusyPresenter;
  }
}

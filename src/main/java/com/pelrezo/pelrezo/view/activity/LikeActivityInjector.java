/*
 * Wires LikeActivity with its presenter, a login service and a router service, each assigned
 * straight to a field by its own static method. No setter checks its argument or relies on another
 * having run.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ILikePresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class LikeActivityInjector implements MembersInjector<LikeActivity> {
  @Override
  public void injectMembers(LikeActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectLikePresenter(LikeActivity instance, ILikePresenter likePresenter) {
    instance.likePresenter = likePresenter;
  }

  public static void injectLoginService(LikeActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Only the last router passed is kept.
   */
  public static void injectRouterService(LikeActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

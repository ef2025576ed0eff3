/*
 * Fills a MineFragment's presenter and its login, check, router and notification services through
 * five static setters, each writing one field directly. The setters keep no state and need no
 * order, and injectMembers makes no change to the instance.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IMinePresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class MineFragmentInjector implements MembersInjector<MineFragment> {
  @Override
  public void injectMembers(MineFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setMinePresenter(MineFragment instance, IMinePresenter minePresenter) {
    // The fragment field must accept IMinePresenter and must not be private or final for this
    // assignment to compile.
    instance.minePresenter = minePresenter;
  }

  public static void setLoginService(MineFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(MineFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(MineFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setNotificationService(MineFragment instance,
      INotificationService notificationService) {
    // Stores the reference as given, null included, replacing whatever was set before.
    instance.notificationService = notificationService;
  }
}

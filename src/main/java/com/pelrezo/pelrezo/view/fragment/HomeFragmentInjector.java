/*
 * Wires a HomeFragment with its presenter and eight services through nine static setters that each
 * assign one field: popup, login, check, router, app version, IM, config and notification. Nothing
 * links the setters, so they may run in any order, and injectMembers performs no writes. Every
 * setter reaches its field directly, so renaming any of these fragment fields, or making one
 * private, breaks compilation here.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IHomePresenter;
import com.pelrezo.interfaces.service.IAppVersionService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.INotificationService;
import com.pelrezo.interfaces.service.IPopupService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.router.IRouterService;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setHomePresenter(HomeFragment instance, IHomePresenter homePresenter) {
    // The presenter is written like the services, with no check that it is non-null.
    instance.homePresenter = homePresenter;
  }

  public static void setPopupService(HomeFragment instance, IPopupService popupService) {
    instance.popupService = popupService;
  }

  public static void setLoginService(HomeFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(HomeFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(HomeFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setAppVersionService(HomeFragment instance,
      IAppVersionService appVersionService) {
    instance.appVersionService = appVersionService;
  }

  public static void setImService(HomeFragment instance, IImService imService) {
    instance.imService = imService;
  }

  /**
   * Each call overwrites the field, so the last value passed wins if this setter runs more than
   * once.
   */
  public static void setConfigService(HomeFragment instance, IConfigService configService) {
    instance.configService = configService;
  }

  public static void setNotificationService(HomeFragment instance,
      INotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}

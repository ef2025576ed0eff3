/*
 * Gives a HomeNewFragment its login and router services through two static setters, each a single
 * field assignment. injectMembers writes nothing, and no call order is needed. Unlike most
 * injectors here, it sets no presenter.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class HomeNewFragmentInjector implements MembersInjector<HomeNewFragment> {
  @Override
  public void injectMembers(HomeNewFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setLoginService(HomeNewFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setRouterService(HomeNewFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

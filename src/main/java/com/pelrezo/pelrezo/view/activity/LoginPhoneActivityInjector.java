/*
 * Supplies LoginPhoneActivity with five collaborators: its presenter, two login-service fields, a
 * router service and a WebApi instance. Each static method assigns one field directly and does
 * nothing more, and injectMembers assigns none of them.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.ILoginPhonePresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import com.pelrezo.interfaces.router.IRouterService;

public final class LoginPhoneActivityInjector implements MembersInjector<LoginPhoneActivity> {
  @Override
  public void injectMembers(LoginPhoneActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectLoginPhonePresenter(LoginPhoneActivity instance,
      ILoginPhonePresenter loginPhonePresenter) {
    instance.loginPhonePresenter = loginPhonePresenter;
  }

  public static void injectLoginService(LoginPhoneActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * loginServiceImpl is a separate field with the same ILoginService type as loginService. Each is
   * set only by its own method, so callers may pass one object to both or two different ones.
   */
  public static void injectLoginServiceImpl(LoginPhoneActivity instance,
      ILoginService loginServiceImpl) {
    instance.loginServiceImpl = loginServiceImpl;
  }

  public static void injectRouterService(LoginPhoneActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectWebApi(LoginPhoneActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}

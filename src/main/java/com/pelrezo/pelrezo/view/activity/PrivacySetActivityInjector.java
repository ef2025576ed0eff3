/*
 * Gives a PrivacySetActivity its WebApi and login service through two static setters that assign
 * the fields directly; injectMembers leaves the instance unchanged, and the setters may be called
 * in either order.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

public final class PrivacySetActivityInjector implements MembersInjector<PrivacySetActivity> {

  @Override
  public void injectMembers(PrivacySetActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setWebApi(PrivacySetActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void setLoginService(PrivacySetActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}

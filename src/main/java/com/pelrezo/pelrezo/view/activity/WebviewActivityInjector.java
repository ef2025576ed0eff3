/*
 * Provides a WebviewActivity its presenter, login service and app-version service through three
 * static setters that assign fields directly; injectMembers sets nothing.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.service.IAppVersionService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.pelrezo.presenter.WebviewPresenter;

public final class WebviewActivityInjector implements MembersInjector<WebviewActivity> {

  @Override
  public void injectMembers(WebviewActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setWebviewPresenter(WebviewActivity instance, WebviewPresenter webviewPresenter) {
    // Stores the presenter as given, null included; a second call replaces it.
    instance.webviewPresenter = webviewPresenter;
  }

  public static void setLoginService(WebviewActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setAppVersionService(WebviewActivity instance,
      IAppVersionService appVersionService) {
    // Order against the other two setters does not matter, since none reads another field.
    instance.appVersionService = appVersionService;
  }
}

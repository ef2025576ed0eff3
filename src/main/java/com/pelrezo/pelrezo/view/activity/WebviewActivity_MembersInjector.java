/*
 * Sets the presenter, login service and app version service fields of a WebviewActivity as a
 * Dagger MembersInjector. Three providers are captured when the injector is made and read only
 * during injectMembers. That method calls get once per provider and passes each result to a
 * single-field static setter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IWebviewPresenter;
import com.pelrezo.interfaces.service.IAppVersionService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebviewActivity_MembersInjector implements MembersInjector<WebviewActivity> {
  private final Provider<IWebviewPresenter> webviewPresenterProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IAppVersionService> appVersionServiceProvider;

  /**
   * The argument order (presenter, login, app version) must match the way create forwards them, or
   * providers of different types would not compile into these fields.
   */
  public WebviewActivity_MembersInjector(Provider<IWebviewPresenter> webviewPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IAppVersionService> appVersionServiceProvider) {
    this.webviewPresenterProvider = webviewPresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.appVersionServiceProvider = appVersionServiceProvider;
  }

  public static MembersInjector<WebviewActivity> create(
      Provider<IWebviewPresenter> webviewPresenterProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IAppVersionService> appVersionServiceProvider) {
    return new WebviewActivity_MembersInjector(
        webviewPresenterProvider,
        loginServiceProvider,
        appVersionServiceProvider);
  }

  @Override
  public void injectMembers(WebviewActivity instance) {
    // Presenter, then login, then app version. An exception from any get stops the sequence, so
    // later fields keep their prior values.
    injectWebviewPresenter(instance, webviewPresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectAppVersionService(instance, appVersionServiceProvider.get());
  }

  public static void injectWebviewPresenter(WebviewActivity instance,
      IWebviewPresenter webviewPresenter) {
    instance.webviewPresenter = webviewPresenter;
  }

  public static void injectLoginService(WebviewActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectAppVersionService(WebviewActivity instance,
      IAppVersionService appVersionService) {
    instance.appVersionService = appVersionService;
  }
}

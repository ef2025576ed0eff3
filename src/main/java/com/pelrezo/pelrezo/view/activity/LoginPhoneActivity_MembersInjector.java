/*
 * Fills the five dependency fields of a LoginPhoneActivity from four providers kept since
 * construction. injectMembers pulls values in the order presenter, router, webApi, then login
 * twice. It passes each value to a static setter that assigns the activity field directly. The
 * login service provider backs both loginService and loginServiceImpl, with a separate get call
 * for each.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.ILoginPhonePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPhoneActivity_MembersInjector implements MembersInjector<LoginPhoneActivity> {
  private final Provider<ILoginPhonePresenter> loginPhonePresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Serves two fields, so it is queried twice per injection.
   */
  private final Provider<ILoginService> loginServiceProvider;

  public LoginPhoneActivity_MembersInjector(
      Provider<ILoginPhonePresenter> loginPhonePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.loginPhonePresenterProvider = loginPhonePresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<LoginPhoneActivity> create(
      Provider<ILoginPhonePresenter> loginPhonePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new LoginPhoneActivity_MembersInjector(
        loginPhonePresenterProvider, routerServiceProvider, webApiProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(LoginPhoneActivity instance) {
    injectLoginPhonePresenter(instance, loginPhonePresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    // Whether this field and loginServiceImpl below end up with the same object depends on the
    // provider. A scoped binding that caches its instance gives both the same one; an unscoped
    // binding may give two.
    injectLoginService(instance, loginServiceProvider.get());
    injectLoginServiceImpl(instance, loginServiceProvider.get());
  }

  public static void injectLoginPhonePresenter(
      LoginPhoneActivity instance, ILoginPhonePresenter loginPhonePresenter) {
    instance.loginPhonePresenter = loginPhonePresenter;
  }

  public static void injectRouterService(
      LoginPhoneActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectWebApi(LoginPhoneActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(
      LoginPhoneActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Takes an ILoginService but stores it in loginServiceImpl, so that field's declared type must
   * accept an ILoginService.
   */
  public static void injectLoginServiceImpl(
      LoginPhoneActivity instance, ILoginService loginService) {
    instance.loginServiceImpl = loginService;
  }
}

/*
 * Injects a router service and a Wx login presenter into an existing LoginWxActivity through
 * Dagger's MembersInjector. The providers are stored at construction and read only when
 * injectMembers runs, once each per call.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ILoginWxPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWxActivity_MembersInjector implements MembersInjector<LoginWxActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginWxPresenter> loginWxPresenterProvider;

  public LoginWxActivity_MembersInjector(
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginWxPresenter> loginWxPresenterProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.loginWxPresenterProvider = loginWxPresenterProvider;
  }

  public static MembersInjector<LoginWxActivity> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginWxPresenter> loginWxPresenterProvider) {
    return new LoginWxActivity_MembersInjector(routerServiceProvider, loginWxPresenterProvider);
  }

  /**
   * The router field is written before the presenter field. A throwing presenter provider leaves
   * the router already assigned. Repeating the call replaces both fields with whatever the
   * providers return at that time.
   */
  @Override
  public void injectMembers(LoginWxActivity instance) {
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginWxPresenter(instance, loginWxPresenterProvider.get());
  }

  public static void injectRouterService(LoginWxActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginWxPresenter(LoginWxActivity instance,
      ILoginWxPresenter loginWxPresenter) {
    instance.loginWxPresenter = loginWxPresenter;
  }
}

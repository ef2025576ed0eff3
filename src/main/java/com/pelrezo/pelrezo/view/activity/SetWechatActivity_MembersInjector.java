/*
 * Fills a SetWechatActivity with a router service, its presenter, a WebApi client and a login
 * service. One dependency is the concrete WebApi class rather than an interface, but it flows the
 * same way as the others. The constructor or create keeps four providers, and injectMembers takes
 * one value from each and stores it through a static setter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.base.rest.WebApi;
import com.pelrezo.interfaces.presenter.ISetWechatPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetWechatActivity_MembersInjector implements MembersInjector<SetWechatActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ISetWechatPresenter> setWechatPresenterProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginService> loginServiceProvider;

  /**
   * Keeps the four providers without calling them, so building the injector never builds any
   * dependency.
   */
  public SetWechatActivity_MembersInjector(
      Provider<IRouterService> routerServiceProvider,
      Provider<ISetWechatPresenter> setWechatPresenterProvider,
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.setWechatPresenterProvider = setWechatPresenterProvider;
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<SetWechatActivity> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<ISetWechatPresenter> setWechatPresenterProvider,
      Provider<WebApi> webApiProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new SetWechatActivity_MembersInjector(
        routerServiceProvider, setWechatPresenterProvider, webApiProvider, loginServiceProvider);
  }

  /**
   * Order is router, presenter, WebApi, login. If the WebApi provider throws, the router service
   * and presenter are already set while loginService is not.
   */
  @Override
  public void injectMembers(SetWechatActivity instance) {
    injectRouterService(instance, routerServiceProvider.get());
    injectSetWechatPresenter(instance, setWechatPresenterProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRouterService(
      SetWechatActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectSetWechatPresenter(
      SetWechatActivity instance, ISetWechatPresenter setWechatPresenter) {
    instance.setWechatPresenter = setWechatPresenter;
  }

  /**
   * Stores the WebApi as given; with no null check, a provider returning null leaves the field
   * null without error here.
   */
  public static void injectWebApi(SetWechatActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(
      SetWechatActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}

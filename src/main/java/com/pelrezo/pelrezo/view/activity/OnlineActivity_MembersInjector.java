/*
 * Writes the router, online presenter and login service fields into an existing OnlineActivity
 * through Dagger's MembersInjector. The three providers are held from construction and read only
 * in injectMembers, once each per call, in that order.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IOnlinePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineActivity_MembersInjector implements MembersInjector<OnlineActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<IOnlinePresenter> onlinePresenterProvider;

  /**
   * As with the other provider fields, a null value is accepted here and fails only when
   * injectMembers calls get() on it.
   */
  private final Provider<ILoginService> loginServiceProvider;

  public OnlineActivity_MembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<IOnlinePresenter> onlinePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.onlinePresenterProvider = onlinePresenterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<OnlineActivity> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<IOnlinePresenter> onlinePresenterProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new OnlineActivity_MembersInjector(routerServiceProvider, onlinePresenterProvider, loginServiceProvider);
  }

  /**
   * If the presenter provider throws, routerService is already replaced and loginService keeps its
   * prior value. Repeating the call overwrites all three fields.
   */
  @Override
  public void injectMembers(OnlineActivity instance) {
    injectRouterService(instance, routerServiceProvider.get());
    injectOnlinePresenter(instance, onlinePresenterProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectRouterService(OnlineActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectOnlinePresenter(OnlineActivity instance,
      IOnlinePresenter onlinePresenter) {
    instance.onlinePresenter = onlinePresenter;
  }

  public static void injectLoginService(OnlineActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}

/*
 * Fills the two injectable fields of an existing LoginPwdActivity from stored javax.inject
 * Providers, under Dagger's MembersInjector contract. The constructor and create only keep the
 * providers. Nothing is fetched until injectMembers runs, which pulls one value from each provider
 * and hands it to the matching static setter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ILoginPwdPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPwdActivity_MembersInjector implements MembersInjector<LoginPwdActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginPwdPresenter> loginPwdPresenterProvider;

  public LoginPwdActivity_MembersInjector(
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginPwdPresenter> loginPwdPresenterProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.loginPwdPresenterProvider = loginPwdPresenterProvider;
  }

  public static MembersInjector<LoginPwdActivity> create(
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginPwdPresenter> loginPwdPresenterProvider) {
    return new LoginPwdActivity_MembersInjector(routerServiceProvider, loginPwdPresenterProvider);
  }

  /**
   * The router is written before the presenter. If the router provider's get() throws, neither
   * field changes. A failure in the presenter provider leaves routerService already set.
   */
  @Override
  public void injectMembers(LoginPwdActivity instance) {
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginPwdPresenter(instance, loginPwdPresenterProvider.get());
  }

  /**
   * This is a direct field store with no null check, callable without an injector instance to
   * replace just the router.
   */
  public static void injectRouterService(LoginPwdActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginPwdPresenter(LoginPwdActivity instance,
      ILoginPwdPresenter loginPwdPresenter) {
    instance.loginPwdPresenter = loginPwdPresenter;
  }
}

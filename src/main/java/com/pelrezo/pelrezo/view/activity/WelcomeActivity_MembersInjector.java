/*
 * Sets a WelcomeActivity's presenter, router service and login service fields under Dagger's
 * MembersInjector contract. The providers are fixed at construction, and each injectMembers call
 * reads every one of them exactly once. Every value goes through a public static setter that
 * writes a single field and can be used alone.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IWelcomePresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<IWelcomePresenter> welcomePresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public WelcomeActivity_MembersInjector(Provider<IWelcomePresenter> welcomePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.welcomePresenterProvider = welcomePresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  /**
   * Factory that only forwards its three providers to the constructor; no provider is called until
   * injectMembers runs.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<IWelcomePresenter> welcomePresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new WelcomeActivity_MembersInjector(
        welcomePresenterProvider,
        routerServiceProvider,
        loginServiceProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Presenter is set first. If a later provider throws, the activity is left with the presenter
    // set but with the router and login fields unset.
    injectWelcomePresenter(instance, welcomePresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectWelcomePresenter(WelcomeActivity instance,
      IWelcomePresenter welcomePresenter) {
    instance.welcomePresenter = welcomePresenter;
  }

  public static void injectRouterService(WelcomeActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(WelcomeActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }
}

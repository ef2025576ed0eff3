/*
 * Sets routerService, loginService and welcomePresenter on a WelcomeActivity. Each injectMembers
 * call takes one value from each provider in that order and assigns it through the static setter
 * of the same name, with no null checks.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IWelcomePresenter;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelrezo.interfaces.router.IRouterService;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<IWelcomePresenter> welcomePresenterProvider;

  /**
   * The three parameters have distinct types, so a misordered call does not compile.
   */
  public WelcomeActivityMembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider,
      Provider<IWelcomePresenter> welcomePresenterProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.welcomePresenterProvider = welcomePresenterProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // If a get throws, the fields before it are already set and the later ones keep their old
    // values.
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectWelcomePresenter(instance, welcomePresenterProvider.get());
  }

  public static void injectRouterService(WelcomeActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(WelcomeActivity instance,
      ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWelcomePresenter(WelcomeActivity instance,
      IWelcomePresenter welcomePresenter) {
    instance.welcomePresenter = welcomePresenter;
  }
}

/*
 * Sets routerService and loginWxPresenter on a LoginWxActivity. injectMembers asks each of the two
 * stored providers once per call, router first, and assigns the results through the static setters
 * without checks.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ILoginWxPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelrezo.interfaces.router.IRouterService;

public final class LoginWxActivityMembersInjector implements MembersInjector<LoginWxActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginWxPresenter> loginWxPresenterProvider;

  /**
   * The two parameters have different types, so passing them in the wrong order does not compile.
   */
  public LoginWxActivityMembersInjector(Provider<IRouterService> routerServiceProvider,
      Provider<ILoginWxPresenter> loginWxPresenterProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.loginWxPresenterProvider = loginWxPresenterProvider;
  }

  @Override
  public void injectMembers(LoginWxActivity instance) {
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginWxPresenter(instance, loginWxPresenterProvider.get());
  }

  public static void injectRouterService(LoginWxActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginWxPresenter(LoginWxActivity instance,
      ILoginWxPresenter loginWxPresenter) {
    // Overwrites any presenter already held in the field.
    instance.loginWxPresenter = loginWxPresenter;
  }
}

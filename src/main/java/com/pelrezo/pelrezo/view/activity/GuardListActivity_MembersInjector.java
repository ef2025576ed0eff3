/*
 * Fills the three dependency fields of a GuardListActivity from Dagger providers. The providers
 * are captured once, through the constructor or create. Each injectMembers call asks every
 * provider for a value and hands it to a static setter that writes straight into the activity's
 * field. The setters reach those fields directly, so the fields must stay visible from this
 * package.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IGuardListPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuardListActivity_MembersInjector implements MembersInjector<GuardListActivity> {
  private final Provider<IGuardListPresenter> guardPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public GuardListActivity_MembersInjector(
      Provider<IGuardListPresenter> guardPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    this.guardPresenterProvider = guardPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<GuardListActivity> create(
      Provider<IGuardListPresenter> guardPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new GuardListActivity_MembersInjector(
        guardPresenterProvider, routerServiceProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(GuardListActivity instance) {
    // Providers are queried in this order. If one throws, the fields after it stay unset. Whatever
    // a provider returns, null included, is stored without a check.
    injectGuardPresenter(instance, guardPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectGuardPresenter(
      GuardListActivity instance, IGuardListPresenter guardPresenter) {
    instance.guardPresenter = guardPresenter;
  }

  public static void injectRouterService(
      GuardListActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(
      GuardListActivity instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}

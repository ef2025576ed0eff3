/*
 * Populates an ExpendListFragment's list presenter, router and login fields. The providers are
 * saved by the constructor or by create, and injectMembers fetches one instance from each and
 * assigns it through a static setter.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IExpendListPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpendListFragment_MembersInjector implements MembersInjector<ExpendListFragment> {
  private final Provider<IExpendListPresenter> expendPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<ILoginService> loginServiceProvider;

  public ExpendListFragment_MembersInjector(
      Provider<IExpendListPresenter> expendPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    // A null provider is accepted here and only surfaces as a NullPointerException once
    // injectMembers calls get on it.
    this.expendPresenterProvider = expendPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<ExpendListFragment> create(
      Provider<IExpendListPresenter> expendPresenterProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<ILoginService> loginServiceProvider) {
    return new ExpendListFragment_MembersInjector(
        expendPresenterProvider, routerServiceProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(ExpendListFragment instance) {
    // The order is presenter, router, login. If a get fails, the fields assigned before it remain
    // set and the later ones are left as they were.
    injectExpendPresenter(instance, expendPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * The value is written to the fragment field named expendPresenter, so renaming that field in
   * the fragment requires changing this assignment too.
   */
  public static void injectExpendPresenter(
      ExpendListFragment instance, IExpendListPresenter expendPresenter) {
    instance.expendPresenter = expendPresenter;
  }

  public static void injectRouterService(
      ExpendListFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(ExpendListFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }
}

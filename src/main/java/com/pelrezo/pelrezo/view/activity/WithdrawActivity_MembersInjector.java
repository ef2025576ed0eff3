/*
 * Fills a WithdrawActivity's presenter, check service and router service fields from three
 * providers as a Dagger MembersInjector. The providers are stored when the injector is created and
 * read lazily. Each injectMembers call fetches one value from every provider and writes it through
 * a single-field static setter that other code may also call directly.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IWithdrawPresenter;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.ICheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<IWithdrawPresenter> withdrawPresenterProvider;

  private final Provider<ICheckService> checkServiceProvider;

  private final Provider<IRouterService> routerServiceProvider;

  /**
   * Parameters are presenter, check, router; create passes them in exactly this order.
   */
  public WithdrawActivity_MembersInjector(Provider<IWithdrawPresenter> withdrawPresenterProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.withdrawPresenterProvider = withdrawPresenterProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<IWithdrawPresenter> withdrawPresenterProvider,
      Provider<ICheckService> checkServiceProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new WithdrawActivity_MembersInjector(
        withdrawPresenterProvider,
        checkServiceProvider,
        routerServiceProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // Assignment order matches the field declarations; a failure in any get leaves the fields
    // after it unassigned while the earlier ones stay set.
    injectWithdrawPresenter(instance, withdrawPresenterProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectWithdrawPresenter(WithdrawActivity instance,
      IWithdrawPresenter withdrawPresenter) {
    instance.withdrawPresenter = withdrawPresenter;
  }

  public static void injectCheckService(WithdrawActivity instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void injectRouterService(WithdrawActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

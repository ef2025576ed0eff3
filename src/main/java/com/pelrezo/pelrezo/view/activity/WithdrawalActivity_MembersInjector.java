/*
 * Sets a WithdrawalActivity's presenter and router service fields from two providers, following
 * Dagger's MembersInjector contract. injectMembers reads each provider once per call and writes
 * the results through public static setters, one field each.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IWithdrawalPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalActivity_MembersInjector implements MembersInjector<WithdrawalActivity> {
  private final Provider<IWithdrawalPresenter> withdrawalPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public WithdrawalActivity_MembersInjector(
      Provider<IWithdrawalPresenter> withdrawalPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.withdrawalPresenterProvider = withdrawalPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<WithdrawalActivity> create(
      Provider<IWithdrawalPresenter> withdrawalPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new WithdrawalActivity_MembersInjector(
        withdrawalPresenterProvider,
        routerServiceProvider);
  }

  @Override
  public void injectMembers(WithdrawalActivity instance) {
    // Presenter before router; if the presenter provider throws, the router field is never set.
    injectWithdrawalPresenter(instance, withdrawalPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectWithdrawalPresenter(WithdrawalActivity instance,
      IWithdrawalPresenter withdrawalPresenter) {
    instance.withdrawalPresenter = withdrawalPresenter;
  }

  public static void injectRouterService(WithdrawalActivity instance,
      IRouterService routerService) {
    // Null values are stored unchanged; a null instance throws a NullPointerException.
    instance.routerService = routerService;
  }
}

/*
 * Injects the detail presenter and router service into an IncomeInfoDetailActivity. Each
 * injectMembers call pulls one value from each stored provider, presenter first. Two static
 * setters write the values into the activity's fields by direct assignment, so those fields must
 * be reachable from this package.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IIncomeInfoDetailPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeInfoDetailActivity_MembersInjector
    implements MembersInjector<IncomeInfoDetailActivity> {
  private final Provider<IIncomeInfoDetailPresenter> incomeDetailPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public IncomeInfoDetailActivity_MembersInjector(
      Provider<IIncomeInfoDetailPresenter> incomeDetailPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.incomeDetailPresenterProvider = incomeDetailPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<IncomeInfoDetailActivity> create(
      Provider<IIncomeInfoDetailPresenter> incomeDetailPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new IncomeInfoDetailActivity_MembersInjector(
        incomeDetailPresenterProvider, routerServiceProvider);
  }

  @Override
  public void injectMembers(IncomeInfoDetailActivity instance) {
    // Each get runs at injection time, not at construction, so the provider decides at that moment
    // whether to build a new object or return a shared one.
    injectIncomeDetailPresenter(instance, incomeDetailPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectIncomeDetailPresenter(
      IncomeInfoDetailActivity instance, IIncomeInfoDetailPresenter incomeDetailPresenter) {
    instance.incomeDetailPresenter = incomeDetailPresenter;
  }

  public static void injectRouterService(
      IncomeInfoDetailActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

/*
 * Gives an IncomeInfoDetailSettledActivity its settled-detail presenter and router service. The
 * two providers come in through the constructor or create. injectMembers reads each provider once
 * and passes the value to a static setter that stores it in the activity's field. Calling
 * injectMembers again on the same activity fetches new values and replaces the old ones.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IIncomeInfoDetailSettledPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeInfoDetailSettledActivity_MembersInjector
    implements MembersInjector<IncomeInfoDetailSettledActivity> {
  private final Provider<IIncomeInfoDetailSettledPresenter> incomeDetailSettledPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public IncomeInfoDetailSettledActivity_MembersInjector(
      Provider<IIncomeInfoDetailSettledPresenter> incomeDetailSettledPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.incomeDetailSettledPresenterProvider = incomeDetailSettledPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  /**
   * Static factory that only forwards both providers to the constructor and returns the injector
   * as its interface type.
   */
  public static MembersInjector<IncomeInfoDetailSettledActivity> create(
      Provider<IIncomeInfoDetailSettledPresenter> incomeDetailSettledPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new IncomeInfoDetailSettledActivity_MembersInjector(
        incomeDetailSettledPresenterProvider, routerServiceProvider);
  }

  @Override
  public void injectMembers(IncomeInfoDetailSettledActivity instance) {
    injectIncomeDetailSettledPresenter(
        instance, incomeDetailSettledPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  /**
   * Plain assignment: the value is stored as received, null included.
   */
  public static void injectIncomeDetailSettledPresenter(
      IncomeInfoDetailSettledActivity instance,
      IIncomeInfoDetailSettledPresenter incomeDetailSettledPresenter) {
    instance.incomeDetailSettledPresenter = incomeDetailSettledPresenter;
  }

  public static void injectRouterService(
      IncomeInfoDetailSettledActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

/*
 * Gives an existing ExpendDetailActivity its expend detail presenter and router service. The two
 * providers are stored once. Each injectMembers call reads both of them and assigns the values
 * through public static setters that can also be called on their own.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IExpendDetailPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpendDetailActivity_MembersInjector implements MembersInjector<ExpendDetailActivity> {
  private final Provider<IExpendDetailPresenter> expendDetailPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public ExpendDetailActivity_MembersInjector(
      Provider<IExpendDetailPresenter> expendDetailPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.expendDetailPresenterProvider = expendDetailPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  /**
   * Static factory that passes the two providers straight to the constructor.
   */
  public static MembersInjector<ExpendDetailActivity> create(
      Provider<IExpendDetailPresenter> expendDetailPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new ExpendDetailActivity_MembersInjector(expendDetailPresenterProvider, routerServiceProvider);
  }

  @Override
  public void injectMembers(ExpendDetailActivity instance) {
    // The presenter is assigned first, so if its provider throws, routerService is left as it was.
    injectExpendDetailPresenter(instance, expendDetailPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  /**
   * Injects the expendDetailPresenter property.
   */
  public static void injectExpendDetailPresenter(ExpendDetailActivity instance,
      IExpendDetailPresenter expendDetailPresenter) {
    instance.expendDetailPresenter = expendDetailPresenter;
  }

  /**
   * Injects the routerService property.
   */
  public static void injectRouterService(ExpendDetailActivity instance,
      IRouterService routerService) {
    // Direct field write; a null value is stored without complaint.
    instance.routerService = routerService;
  }
}

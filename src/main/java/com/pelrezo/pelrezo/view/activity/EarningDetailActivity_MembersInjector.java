/*
 * Supplies an existing EarningDetailActivity with its earning detail presenter and its router
 * service. The two providers are stored at construction or through create. Each injectMembers call
 * reads both providers and passes the values to public static setters that write the activity
 * fields directly.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IEarningDetailPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningDetailActivity_MembersInjector implements MembersInjector<EarningDetailActivity> {
  private final Provider<IEarningDetailPresenter> earningDetailPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  /**
   * Only stores the two providers; neither is asked for a value until injectMembers runs.
   */
  public EarningDetailActivity_MembersInjector(
      Provider<IEarningDetailPresenter> earningDetailPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.earningDetailPresenterProvider = earningDetailPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<EarningDetailActivity> create(
      Provider<IEarningDetailPresenter> earningDetailPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new EarningDetailActivity_MembersInjector(earningDetailPresenterProvider,
        routerServiceProvider);
  }

  @Override
  public void injectMembers(EarningDetailActivity instance) {
    // The presenter is set before the router service, so a throwing presenter provider leaves
    // routerService unchanged.
    injectEarningDetailPresenter(instance, earningDetailPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  /**
   * Injects the earningDetailPresenter property.
   */
  public static void injectEarningDetailPresenter(EarningDetailActivity instance,
      IEarningDetailPresenter earningDetailPresenter) {
    instance.earningDetailPresenter = earningDetailPresenter;
  }

  /**
   * Injects the routerService property.
   */
  public static void injectRouterService(EarningDetailActivity instance,
      IRouterService routerService) {
    // Direct field write with no null check; the activity must keep routerService visible to this
    // package.
    instance.routerService = routerService;
  }
}

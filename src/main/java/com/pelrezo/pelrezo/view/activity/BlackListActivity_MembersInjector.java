/*
 * Gives a BlackListActivity its black-list presenter and router service. The providers are stored
 * at construction, and injectMembers reads each one and writes the value through the matching
 * static setter. The presenter is set before the router.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IBlackListPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<IBlackListPresenter> blackPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public BlackListActivity_MembersInjector(Provider<IBlackListPresenter> blackPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.blackPresenterProvider = blackPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<BlackListActivity> create(
      Provider<IBlackListPresenter> blackPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new BlackListActivity_MembersInjector(blackPresenterProvider, routerServiceProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    // If the presenter provider throws, the router service is never assigned, since its get comes
    // after.
    injectBlackPresenter(instance, blackPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectBlackPresenter(BlackListActivity instance,
      IBlackListPresenter blackPresenter) {
    // Writes the activity's blackPresenter field directly, with no null check.
    instance.blackPresenter = blackPresenter;
  }

  public static void injectRouterService(BlackListActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

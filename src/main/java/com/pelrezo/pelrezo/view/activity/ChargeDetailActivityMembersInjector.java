/*
 * Sets the single routerService field of a ChargeDetailActivity: injectMembers takes one value
 * from the stored provider on each call and assigns it through the static helper, which does no
 * null check.
 */
package com.pelrezo.pelrezo.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelrezo.interfaces.router.IRouterService;

public final class ChargeDetailActivityMembersInjector implements MembersInjector<ChargeDetailActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  public ChargeDetailActivityMembersInjector(Provider<IRouterService> routerServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
  }

  @Override
  public void injectMembers(ChargeDetailActivity instance) {
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectRouterService(ChargeDetailActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

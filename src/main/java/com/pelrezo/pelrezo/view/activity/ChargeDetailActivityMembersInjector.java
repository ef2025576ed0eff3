package com.pelrezo.pelrezo.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import router.RouterService;

/**
 * Sets only routerService on ChargeDetailActivity.
 */
public final class ChargeDetailActivityMembersInjector implements MembersInjector<ChargeDetailActivity> {
  private final Provider<RouterService> routerServiceProvider;

  public ChargeDetailActivityMembersInjector(Provider<RouterService> routerServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
  }

  @Override
  public void injectMembers(ChargeDetailActivity instance) {
    // Each call replaces the field with the provider's current result.
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectRouterService(ChargeDetailActivity instance,
      RouterService routerService) {
    instance.routerService = routerService;
  }
}

/*
 * Fills in the router service field of a ChargeDetailActivity that already exists, taking the
 * value from a stored Provider each time injectMembers runs; the create factory and the
 * constructor build the same injector.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeDetailActivity_MembersInjector implements MembersInjector<ChargeDetailActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  public ChargeDetailActivity_MembersInjector(Provider<IRouterService> routerServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<ChargeDetailActivity> create(
      Provider<IRouterService> routerServiceProvider) {
    return new ChargeDetailActivity_MembersInjector(routerServiceProvider);
  }

  @Override
  public void injectMembers(ChargeDetailActivity instance) {
    // The provider is asked afresh on every call and nothing is cached here, so injecting two
    // activities calls get() twice.
    injectRouterService(instance, routerServiceProvider.get());
  }

  /**
   * Injects the routerService property.
   */
  public static void injectRouterService(ChargeDetailActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

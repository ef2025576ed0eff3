/*
 * Sets the single router service field of a GuideActivity: each injectMembers call takes a fresh
 * value from the provider and writes it through the static setter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  public GuideActivity_MembersInjector(Provider<IRouterService> routerServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<IRouterService> routerServiceProvider) {
    return new GuideActivity_MembersInjector(routerServiceProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    injectRouterService(instance, routerServiceProvider.get());
  }

  /**
   * Public and static, so a caller can set the field with a given value without a provider or an
   * injector instance.
   */
  public static void injectRouterService(
      GuideActivity instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

/*
 * Gives a CertifyTipActivity its router service. injectMembers takes one value from the stored
 * provider and assigns it through the static setter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertifyTipActivity_MembersInjector implements MembersInjector<CertifyTipActivity> {
  private final Provider<IRouterService> routerServiceProvider;

  public CertifyTipActivity_MembersInjector(Provider<IRouterService> routerServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<CertifyTipActivity> create(
      Provider<IRouterService> routerServiceProvider) {
    return new CertifyTipActivity_MembersInjector(routerServiceProvider);
  }

  @Override
  public void injectMembers(CertifyTipActivity instance) {
    // The provider is asked on every injection, so a second call may put a new router instance in
    // place.
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectRouterService(CertifyTipActivity instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

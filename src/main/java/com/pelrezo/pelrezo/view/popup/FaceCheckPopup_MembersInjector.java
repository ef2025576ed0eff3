/*
 * Supplies the router-service field of a FaceCheckPopup, either from the stored Dagger provider on
 * injectMembers or from a caller's value through injectRouterService.
 */
package com.pelrezo.pelrezo.view.popup;

import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceCheckPopup_MembersInjector implements MembersInjector<FaceCheckPopup> {
  private final Provider<IRouterService> routerServiceProvider;

  public FaceCheckPopup_MembersInjector(
      Provider<IRouterService> routerServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<FaceCheckPopup> create(
      Provider<IRouterService> routerServiceProvider) {
    return new FaceCheckPopup_MembersInjector(routerServiceProvider);
  }

  /**
   * A null provider, accepted unchecked by the constructor, throws a NullPointerException here
   * rather than earlier.
   */
  @Override
  public void injectMembers(FaceCheckPopup instance) {
    instance.routerService = routerServiceProvider.get();
  }

  public static void injectRouterService(
      FaceCheckPopup instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

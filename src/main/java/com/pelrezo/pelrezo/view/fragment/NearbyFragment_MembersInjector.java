/*
 * Sets the nearbyPresenter and routerService fields of a NearbyFragment. The values come from two
 * providers that are stored at construction and queried again on each injectMembers call.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.INearbyPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyFragment_MembersInjector implements MembersInjector<NearbyFragment> {
  private final Provider<INearbyPresenter> nearbyPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public NearbyFragment_MembersInjector(
      Provider<INearbyPresenter> nearbyPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.nearbyPresenterProvider = nearbyPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<NearbyFragment> create(
      Provider<INearbyPresenter> nearbyPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new NearbyFragment_MembersInjector(nearbyPresenterProvider, routerServiceProvider);
  }

  @Override
  public void injectMembers(NearbyFragment instance) {
    // The presenter is assigned before the router. If the router provider throws, nearbyPresenter
    // is already set and routerService keeps its earlier value.
    injectNearbyPresenter(instance, nearbyPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectNearbyPresenter(NearbyFragment instance,
      INearbyPresenter nearbyPresenter) {
    instance.nearbyPresenter = nearbyPresenter;
  }

  public static void injectRouterService(NearbyFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

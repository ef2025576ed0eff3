package com.pelrezo.pelrezo.view.fragment;

import dagger.MembersInjector;

import presenter.NearbyPresenter2;
import router.RouterService;

/**
 * Each setter assigns its field directly, overwriting any earlier value. A null argument is stored
 * as is.
 */
public final class NearbyFragmentInjector implements MembersInjector<NearbyFragment> {

  public static void injectNearbyPresenter(
      NearbyFragment instance, NearbyPresenter2 nearbyPresenter) {
    instance.nearbyPresenter = nearbyPresenter;
  }

  public static void injectRouterService(NearbyFragment instance, RouterService routerService) {
    instance.routerService = routerService;
  }
}

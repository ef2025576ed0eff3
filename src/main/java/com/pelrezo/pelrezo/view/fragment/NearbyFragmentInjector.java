/*
 * Sets a NearbyFragment's presenter and router service through two static setters, each assigning
 * one field directly; they are independent of each other and store null as given.
 */
package com.pelrezo.pelrezo.view.fragment;

import dagger.MembersInjector;

import com.pelrezo.interfaces.presenter.INearbyPresenter;
import com.pelrezo.interfaces.router.IRouterService;

public final class NearbyFragmentInjector implements MembersInjector<NearbyFragment> {
  @Override
  public void injectMembers(NearbyFragment instance) {
    // Fields are set through the static methods of this class.
  }


  public static void injectNearbyPresenter(
      NearbyFragment instance, INearbyPresenter nearbyPresenter) {
    instance.nearbyPresenter = nearbyPresenter;
  }

  public static void injectRouterService(NearbyFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

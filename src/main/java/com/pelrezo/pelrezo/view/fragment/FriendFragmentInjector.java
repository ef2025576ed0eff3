package com.pelrezo.pelrezo.view.fragment;

import dagger.MembersInjector;

import router.RouterService;

public final class FriendFragmentInjector implements MembersInjector<FriendFragment> {

  /**
   * Writes the field directly. A null routerService is stored unchecked.
   */
  public static void injectRouterService(FriendFragment instance, RouterService routerService) {
    instance.routerService = routerService;
  }
}

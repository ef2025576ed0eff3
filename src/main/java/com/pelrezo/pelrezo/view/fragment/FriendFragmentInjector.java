package com.pelrezo.pelrezo.view.fragment;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class FriendFragmentInjector implements MembersInjector<FriendFragment> {

  /**
   * Writes the field directly. A null routerService is stored unchecked.
   */
  public static void injectRouterService(FriendFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

package com.pelrezo.pelrezo.view.fragment;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class FriendFragmentInjector implements MembersInjector<FriendFragment> {
  @Override
  public void injectMembers(FriendFragment instance) {
    // Fields are set through the static methods of this class.
  }


  /**
   * Writes the field directly. A null routerService is stored unchecked.
   */
  public static void injectRouterService(FriendFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

/*
 * Gives a FriendFragment its router service. The single stored provider is asked for a value on
 * each injectMembers call, and the static injectRouterService writes that value to the fragment's
 * field.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendFragment_MembersInjector implements MembersInjector<FriendFragment> {
  private final Provider<IRouterService> routerServiceProvider;

  public FriendFragment_MembersInjector(Provider<IRouterService> routerServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<FriendFragment> create(
      Provider<IRouterService> routerServiceProvider) {
    return new FriendFragment_MembersInjector(routerServiceProvider);
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectRouterService(FriendFragment instance, IRouterService routerService) {
    // This is a direct field write, so the fragment's routerService must stay non-private for this
    // class to compile.
    instance.routerService = routerService;
  }
}

/*
 * Sets two fields of a NewFriendFragment. friendPresenter receives an INewFriendPresenter and
 * routerService receives the router. Both values come from providers stored at construction and
 * queried on each injectMembers call.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.INewFriendPresenter;
import com.pelrezo.interfaces.router.IRouterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFriendFragment_MembersInjector implements MembersInjector<NewFriendFragment> {
  private final Provider<INewFriendPresenter> friendPresenterProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public NewFriendFragment_MembersInjector(
      Provider<INewFriendPresenter> friendPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.friendPresenterProvider = friendPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<NewFriendFragment> create(
      Provider<INewFriendPresenter> friendPresenterProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new NewFriendFragment_MembersInjector(friendPresenterProvider, routerServiceProvider);
  }

  @Override
  public void injectMembers(NewFriendFragment instance) {
    // The presenter is written first, then the router. A failure in the second provider leaves
    // friendPresenter set but routerService unchanged.
    injectFriendPresenter(instance, friendPresenterProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectFriendPresenter(NewFriendFragment instance,
      INewFriendPresenter friendPresenter) {
    instance.friendPresenter = friendPresenter;
  }

  public static void injectRouterService(NewFriendFragment instance,
      IRouterService routerService) {
    instance.routerService = routerService;
  }
}

/*
 * Gives a NewFriendFragment its friend presenter and router service through two static setters,
 * each one direct field assignment. injectMembers leaves the instance as it was.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.INewFriendPresenter;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class NewFriendFragmentInjector implements MembersInjector<NewFriendFragment> {
  @Override
  public void injectMembers(NewFriendFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setFriendPresenter(
      NewFriendFragment instance, INewFriendPresenter friendPresenter) {
    // A later call overwrites the earlier presenter.
    instance.friendPresenter = friendPresenter;
  }

  public static void setRouterService(NewFriendFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }
}

package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.INewFriendPresenter;

import dagger.MembersInjector;

/**
 * friendPresenter holds an INewFriendPresenter and is null until this runs.
 */
public final class NewFriendActivityInjector implements MembersInjector<NewFriendActivity> {
  @Override
  public void injectMembers(NewFriendActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectFriendPresenter(NewFriendActivity instance,
      INewFriendPresenter friendPresenter) {
    instance.friendPresenter = friendPresenter;
  }
}

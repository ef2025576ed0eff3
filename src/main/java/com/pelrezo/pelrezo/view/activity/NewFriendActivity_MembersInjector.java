/*
 * Gives an existing NewFriendActivity its friendPresenter from a single stored Provider, under
 * Dagger's MembersInjector contract. Each injectMembers call fetches one value and overwrites the
 * field.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.INewFriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFriendActivity_MembersInjector implements MembersInjector<NewFriendActivity> {
  private final Provider<INewFriendPresenter> friendPresenterProvider;

  public NewFriendActivity_MembersInjector(Provider<INewFriendPresenter> friendPresenterProvider) {
    this.friendPresenterProvider = friendPresenterProvider;
  }

  public static MembersInjector<NewFriendActivity> create(
      Provider<INewFriendPresenter> friendPresenterProvider) {
    return new NewFriendActivity_MembersInjector(friendPresenterProvider);
  }

  @Override
  public void injectMembers(NewFriendActivity instance) {
    injectFriendPresenter(instance, friendPresenterProvider.get());
  }

  /**
   * This is a plain field store with no null check, usable without an injector instance to set the
   * presenter directly.
   */
  public static void injectFriendPresenter(NewFriendActivity instance,
      INewFriendPresenter friendPresenter) {
    instance.friendPresenter = friendPresenter;
  }
}

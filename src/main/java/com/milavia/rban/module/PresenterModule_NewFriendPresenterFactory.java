/*
 * Exposes PresenterModule.newFriendPresenter() as a javax.inject Provider, routing get() through a
 * static helper that rejects a null presenter.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.INewFriendPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides INewFriendPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.newFriendPresenter() again.
 */
public final class PresenterModule_NewFriendPresenterFactory implements Provider<INewFriendPresenter> {
  /**
   * The only state, fixed at construction; a null module surfaces as NullPointerException on the
   * first get().
   */
  private final PresenterModule module;

  public PresenterModule_NewFriendPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public INewFriendPresenter get() {
    return newFriendPresenter(module);
  }

  public static PresenterModule_NewFriendPresenterFactory create(PresenterModule module) {
    return new PresenterModule_NewFriendPresenterFactory(module);
  }

  public static INewFriendPresenter newFriendPresenter(PresenterModule instance) {
    // Non-null presenters pass straight through; null throws NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.newFriendPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

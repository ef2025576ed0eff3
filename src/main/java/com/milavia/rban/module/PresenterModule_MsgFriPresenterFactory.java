/*
 * Wraps PresenterModule.msgFriPresenter() as a javax.inject Provider, with get() and the public
 * static helper ending in the same non-null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IMsgFriPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IMsgFriPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.msgFriPresenter() again.
 */
public final class PresenterModule_MsgFriPresenterFactory implements Provider<IMsgFriPresenter> {
  private final PresenterModule module;

  public PresenterModule_MsgFriPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMsgFriPresenter get() {
    // Uses the static helper so both entry points apply identical null handling.
    return msgFriPresenter(module);
  }

  public static PresenterModule_MsgFriPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MsgFriPresenterFactory(module);
  }

  public static IMsgFriPresenter msgFriPresenter(PresenterModule instance) {
    // Hands back a non-null presenter unchanged; null throws NullPointerException carrying this
    // message instead.
    return Preconditions.checkNotNull(
        instance.msgFriPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

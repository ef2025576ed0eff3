/*
 * Turns PresenterModule.onlinePresenter() into a javax.inject Provider, with get() and the static
 * helper sharing a single null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IOnlinePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IOnlinePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.onlinePresenter() again.
 */
public final class PresenterModule_OnlinePresenterFactory implements Provider<IOnlinePresenter> {
  private final PresenterModule module;

  public PresenterModule_OnlinePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IOnlinePresenter get() {
    // Delegates so provider-based and direct static callers follow the same path and null rule.
    return onlinePresenter(module);
  }

  public static PresenterModule_OnlinePresenterFactory create(PresenterModule module) {
    return new PresenterModule_OnlinePresenterFactory(module);
  }

  public static IOnlinePresenter onlinePresenter(PresenterModule instance) {
    // A null return throws NullPointerException carrying this message; otherwise the presenter is
    // returned unchanged.
    return Preconditions.checkNotNull(
        instance.onlinePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

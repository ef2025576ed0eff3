/*
 * Adapts PresenterModule.shortVideoPresenter() into a javax.inject Provider, funnelling each
 * request into a static helper that rejects a null presenter.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IShortVideoPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IShortVideoPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.shortVideoPresenter() again.
 */
public final class PresenterModule_ShortVideoPresenterFactory implements Provider<IShortVideoPresenter> {
  private final PresenterModule module;

  public PresenterModule_ShortVideoPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IShortVideoPresenter get() {
    // Delegating gives provider-based and direct static callers the same path and the same null
    // handling.
    return shortVideoPresenter(module);
  }

  public static PresenterModule_ShortVideoPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ShortVideoPresenterFactory(module);
  }

  public static IShortVideoPresenter shortVideoPresenter(PresenterModule instance) {
    // A non-null presenter is returned unchanged; null throws NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.shortVideoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

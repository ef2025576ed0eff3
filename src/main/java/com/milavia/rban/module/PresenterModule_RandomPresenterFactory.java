/*
 * Turns PresenterModule.randomPresenter() into a javax.inject Provider, with get() and the public
 * static helper ending in the same non-null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IRandomPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IRandomPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.randomPresenter() again.
 */
public final class PresenterModule_RandomPresenterFactory implements Provider<IRandomPresenter> {
  /**
   * The only state, set once by the constructor without validation.
   */
  private final PresenterModule module;

  public PresenterModule_RandomPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IRandomPresenter get() {
    return randomPresenter(module);
  }

  public static PresenterModule_RandomPresenterFactory create(PresenterModule module) {
    return new PresenterModule_RandomPresenterFactory(module);
  }

  public static IRandomPresenter randomPresenter(PresenterModule instance) {
    // Hands back a non-null presenter unchanged; null throws NullPointerException carrying this
    // message instead.
    return Preconditions.checkNotNull(
        instance.randomPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

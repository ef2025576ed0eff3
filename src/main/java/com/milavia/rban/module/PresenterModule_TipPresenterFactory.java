/*
 * Wraps PresenterModule.tipPresenter() as a javax.inject Provider: get() hands the stored module
 * to a static helper that calls it and refuses null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ITipPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ITipPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.tipPresenter() again.
 */
public final class PresenterModule_TipPresenterFactory implements Provider<ITipPresenter> {
  private final PresenterModule module;

  public PresenterModule_TipPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Shares the static helper's null check with direct static callers.
   */
  @Override
  public ITipPresenter get() {
    return tipPresenter(module);
  }

  public static PresenterModule_TipPresenterFactory create(PresenterModule module) {
    return new PresenterModule_TipPresenterFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null.
   */
  public static ITipPresenter tipPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.tipPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

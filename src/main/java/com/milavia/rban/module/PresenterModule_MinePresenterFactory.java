/*
 * Wraps PresenterModule.minePresenter() as a javax.inject Provider whose get() delegates to a
 * static null-checking helper.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IMinePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IMinePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.minePresenter() again.
 */
public final class PresenterModule_MinePresenterFactory implements Provider<IMinePresenter> {
  private final PresenterModule module;

  public PresenterModule_MinePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMinePresenter get() {
    return minePresenter(module);
  }

  /**
   * Static equivalent of the constructor; it stores the module without validating it.
   */
  public static PresenterModule_MinePresenterFactory create(PresenterModule module) {
    return new PresenterModule_MinePresenterFactory(module);
  }

  public static IMinePresenter minePresenter(PresenterModule instance) {
    // Non-null presenters pass through; null throws NullPointerException with this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(
        instance.minePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

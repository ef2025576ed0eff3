/*
 * Turns PresenterModule.momentPresenter() into a javax.inject Provider whose requests all pass
 * through a static null-checking helper.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IMomentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IMomentPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.momentPresenter() again.
 */
public final class PresenterModule_MomentPresenterFactory implements Provider<IMomentPresenter> {
  /**
   * Set once by the constructor without a null check; a null value fails on the first get().
   */
  private final PresenterModule module;

  public PresenterModule_MomentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMomentPresenter get() {
    return momentPresenter(module);
  }

  public static PresenterModule_MomentPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MomentPresenterFactory(module);
  }

  public static IMomentPresenter momentPresenter(PresenterModule instance) {
    // Null from the module throws NullPointerException with this message; any other value is
    // returned directly.
    return Preconditions.checkNotNull(
        instance.momentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

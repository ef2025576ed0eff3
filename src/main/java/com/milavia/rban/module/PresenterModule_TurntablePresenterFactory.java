/*
 * Exposes PresenterModule.turntablePresenter() as a javax.inject Provider: get() passes the stored
 * module to a static helper that calls it and rejects a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ITurntablePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ITurntablePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.turntablePresenter() again.
 */
public final class PresenterModule_TurntablePresenterFactory implements Provider<ITurntablePresenter> {
  private final PresenterModule module;

  public PresenterModule_TurntablePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Delegates so instance and static callers share one null check.
   */
  @Override
  public ITurntablePresenter get() {
    return turntablePresenter(module);
  }

  public static PresenterModule_TurntablePresenterFactory create(PresenterModule module) {
    return new PresenterModule_TurntablePresenterFactory(module);
  }

  /**
   * A null from the module raises NullPointerException with the message below.
   */
  public static ITurntablePresenter turntablePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.turntablePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

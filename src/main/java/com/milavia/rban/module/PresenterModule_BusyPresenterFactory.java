/*
 * Serves IBusyPresenter from PresenterModule through a Provider, with get() routed through the
 * static busyPresenter() and its null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IBusyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IBusyPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.busyPresenter() again.
 */
public final class PresenterModule_BusyPresenterFactory implements Provider<IBusyPresenter> {
  /**
   * Held for the factory's lifetime, and must be non-null by the first get().
   */
  private final PresenterModule module;

  public PresenterModule_BusyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IBusyPresenter get() {
    return busyPresenter(module);
  }

  public static PresenterModule_BusyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_BusyPresenterFactory(module);
  }

  /**
   * Static so the module can be asked directly, still guarded. A null result throws
   * NullPointerException instead of being returned.
   */
  public static IBusyPresenter busyPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.busyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes PresenterModule.plazaPresenter() as a javax.inject Provider whose get() defers to one
 * static null-checking helper.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IPlazaPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IPlazaPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.plazaPresenter() again.
 */
public final class PresenterModule_PlazaPresenterFactory implements Provider<IPlazaPresenter> {
  private final PresenterModule module;

  public PresenterModule_PlazaPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IPlazaPresenter get() {
    // Goes through the static helper so both entry points enforce the same rule against null.
    return plazaPresenter(module);
  }

  public static PresenterModule_PlazaPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PlazaPresenterFactory(module);
  }

  public static IPlazaPresenter plazaPresenter(PresenterModule instance) {
    // Null from the module throws NullPointerException with this message; any other value is
    // returned directly.
    return Preconditions.checkNotNull(
        instance.plazaPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes PresenterModule.backgroundRunSetPresenter() through a Provider. Both get() and the
 * static method end in one checkNotNull call on the module's return value.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IBackgroundRunSetPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IBackgroundRunSetPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.backgroundRunSetPresenter() again.
 */
public final class PresenterModule_BackgroundRunSetPresenterFactory implements Provider<IBackgroundRunSetPresenter> {
  /**
   * Supplied once through the constructor or create(), and never reassigned afterwards.
   */
  private final PresenterModule module;

  public PresenterModule_BackgroundRunSetPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IBackgroundRunSetPresenter get() {
    return backgroundRunSetPresenter(module);
  }

  public static PresenterModule_BackgroundRunSetPresenterFactory create(PresenterModule module) {
    return new PresenterModule_BackgroundRunSetPresenterFactory(module);
  }

  /**
   * Takes the module as a parameter rather than using a field, so callers that hold a module but
   * no factory get the same checked result.
   */
  public static IBackgroundRunSetPresenter backgroundRunSetPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.backgroundRunSetPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Turns PresenterModule.welcomePresenter() into a javax.inject Provider; get() hands the stored
 * module to a static helper that invokes it and rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IWelcomePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IWelcomePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.welcomePresenter() again.
 */
public final class PresenterModule_WelcomePresenterFactory implements Provider<IWelcomePresenter> {
  private final PresenterModule module;

  public PresenterModule_WelcomePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Uses the static helper so the null check lives in one place.
   */
  @Override
  public IWelcomePresenter get() {
    return welcomePresenter(module);
  }

  public static PresenterModule_WelcomePresenterFactory create(PresenterModule module) {
    return new PresenterModule_WelcomePresenterFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message below.
   */
  public static IWelcomePresenter welcomePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.welcomePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

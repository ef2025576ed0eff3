/*
 * Exposes PresenterModule.alipayCertifyPresenter() as a Provider, and get() delegates to the
 * static method so both paths share one null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IAlipayCertifyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IAlipayCertifyPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.alipayCertifyPresenter() again.
 */
public final class PresenterModule_AlipayCertifyPresenterFactory implements Provider<IAlipayCertifyPresenter> {
  /**
   * This field is the only state, and being final it keeps each factory bound to the module it was
   * built with.
   */
  private final PresenterModule module;

  public PresenterModule_AlipayCertifyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IAlipayCertifyPresenter get() {
    return alipayCertifyPresenter(module);
  }

  public static PresenterModule_AlipayCertifyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_AlipayCertifyPresenterFactory(module);
  }

  /**
   * Preconditions.checkNotNull returns the value unchanged, or throws NullPointerException with
   * the given message when the module hands back null.
   */
  public static IAlipayCertifyPresenter alipayCertifyPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.alipayCertifyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps PresenterModule.singleCallPresenter() as a javax.inject Provider: get() passes the stored
 * module to a static helper that calls the method and rejects a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ISingleCallPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ISingleCallPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.singleCallPresenter() again.
 */
public final class PresenterModule_SingleCallPresenterFactory implements Provider<ISingleCallPresenter> {
  private final PresenterModule module;

  public PresenterModule_SingleCallPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Routing through the static helper keeps one null check for both instance and static callers.
   */
  @Override
  public ISingleCallPresenter get() {
    return singleCallPresenter(module);
  }

  public static PresenterModule_SingleCallPresenterFactory create(PresenterModule module) {
    return new PresenterModule_SingleCallPresenterFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static ISingleCallPresenter singleCallPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.singleCallPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

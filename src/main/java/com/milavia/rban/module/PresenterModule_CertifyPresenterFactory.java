/*
 * Adapts PresenterModule to Provider<ICertifyPresenter>. get() sends the stored module through the
 * static certifyPresenter(), which returns its value only if non-null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ICertifyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ICertifyPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.certifyPresenter() again.
 */
public final class PresenterModule_CertifyPresenterFactory implements Provider<ICertifyPresenter> {
  /**
   * Set once and never checked, so it must be non-null before any get().
   */
  private final PresenterModule module;

  public PresenterModule_CertifyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICertifyPresenter get() {
    return certifyPresenter(module);
  }

  public static PresenterModule_CertifyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_CertifyPresenterFactory(module);
  }

  /**
   * A null from certifyPresenter() triggers NullPointerException carrying this message, and any
   * exception thrown by the module propagates unchanged.
   */
  public static ICertifyPresenter certifyPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.certifyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

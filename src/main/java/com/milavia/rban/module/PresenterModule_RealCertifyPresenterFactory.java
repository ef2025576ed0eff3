/*
 * Adapts PresenterModule.realCertifyPresenter() into a javax.inject Provider, with get() and the
 * static helper sharing one null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IRealCertifyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IRealCertifyPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.realCertifyPresenter() again.
 */
public final class PresenterModule_RealCertifyPresenterFactory implements Provider<IRealCertifyPresenter> {
  /**
   * Assigned once; a null value is not caught here and surfaces as NullPointerException on the
   * first get().
   */
  private final PresenterModule module;

  public PresenterModule_RealCertifyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IRealCertifyPresenter get() {
    return realCertifyPresenter(module);
  }

  public static PresenterModule_RealCertifyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_RealCertifyPresenterFactory(module);
  }

  public static IRealCertifyPresenter realCertifyPresenter(PresenterModule instance) {
    // A non-null presenter is returned unchanged; null throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.realCertifyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps PresenterModule.realCertifyAgainPresenter() as a javax.inject Provider, routing every
 * request through a static helper that rejects a null presenter.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IRealCertifyAgainPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IRealCertifyAgainPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.realCertifyAgainPresenter() again.
 */
public final class PresenterModule_RealCertifyAgainPresenterFactory implements Provider<IRealCertifyAgainPresenter> {
  private final PresenterModule module;

  public PresenterModule_RealCertifyAgainPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IRealCertifyAgainPresenter get() {
    // Delegating keeps a single code path, so changing the helper's null check also covers
    // provider lookups.
    return realCertifyAgainPresenter(module);
  }

  public static PresenterModule_RealCertifyAgainPresenterFactory create(PresenterModule module) {
    return new PresenterModule_RealCertifyAgainPresenterFactory(module);
  }

  public static IRealCertifyAgainPresenter realCertifyAgainPresenter(PresenterModule instance) {
    // Returns the presenter as is when non-null; a null result throws NullPointerException with
    // this message, so get() never yields null.
    return Preconditions.checkNotNull(
        instance.realCertifyAgainPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies IIdCardCertifyPresenter values by routing Provider.get() into the static
 * idCardCertifyPresenter(PresenterModule) helper, which queries PresenterModule and refuses null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IIdCardCertifyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IIdCardCertifyPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.idCardCertifyPresenter() again.
 */
public final class PresenterModule_IdCardCertifyPresenterFactory implements Provider<IIdCardCertifyPresenter> {
  /**
   * Set only by the constructor. It is not validated, so a null module shows up as
   * NullPointerException on the first get().
   */
  private final PresenterModule module;

  public PresenterModule_IdCardCertifyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IIdCardCertifyPresenter get() {
    return idCardCertifyPresenter(module);
  }

  public static PresenterModule_IdCardCertifyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_IdCardCertifyPresenterFactory(module);
  }

  /**
   * Returns the module's presenter directly unless it is null, in which case checkNotNull throws
   * NullPointerException with the message below.
   */
  public static IIdCardCertifyPresenter idCardCertifyPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.idCardCertifyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

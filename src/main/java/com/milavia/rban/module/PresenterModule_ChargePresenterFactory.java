/*
 * Adapts PresenterModule.chargePresenter() to Provider<IChargePresenter>. get() forwards to the
 * static chargePresenter(PresenterModule) helper, which refuses a null result before handing the
 * presenter back.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IChargePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IChargePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.chargePresenter() again.
 */
public final class PresenterModule_ChargePresenterFactory implements Provider<IChargePresenter> {
  private final PresenterModule module;

  public PresenterModule_ChargePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IChargePresenter get() {
    return chargePresenter(module);
  }

  public static PresenterModule_ChargePresenterFactory create(PresenterModule module) {
    return new PresenterModule_ChargePresenterFactory(module);
  }

  /**
   * Static, so a caller can get the presenter without building a factory.
   * Preconditions.checkNotNull throws NullPointerException with the message below when the module
   * returns null, and passes any other value through unchanged.
   */
  public static IChargePresenter chargePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.chargePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

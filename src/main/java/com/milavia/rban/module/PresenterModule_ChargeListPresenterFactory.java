/*
 * Wraps PresenterModule.chargeListPresenter() as a Provider, where get() calls the static helper
 * that returns the module's result after confirming it is non-null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IChargeListPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IChargeListPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.chargeListPresenter() again.
 */
public final class PresenterModule_ChargeListPresenterFactory implements Provider<IChargeListPresenter> {
  /**
   * The factory's only state, fixed at construction and used by every get().
   */
  private final PresenterModule module;

  public PresenterModule_ChargeListPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IChargeListPresenter get() {
    return chargeListPresenter(module);
  }

  /**
   * A static alternative to the constructor that performs no validation of the module.
   */
  public static PresenterModule_ChargeListPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ChargeListPresenterFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when chargeListPresenter() returns null,
   * and otherwise returns its result as is.
   */
  public static IChargeListPresenter chargeListPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.chargeListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

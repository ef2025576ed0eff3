/*
 * Wraps PresenterModule.chargeSettingPresenter() as a Provider<IChargeSettingPresenter>. The
 * instance method get() and the static helper share one path: ask the module, then reject null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IChargeSettingPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IChargeSettingPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.chargeSettingPresenter() again.
 */
public final class PresenterModule_ChargeSettingPresenterFactory implements Provider<IChargeSettingPresenter> {
  /**
   * Set once by the constructor and never reassigned; no null check is made here, so a null module
   * only fails later, inside get().
   */
  private final PresenterModule module;

  public PresenterModule_ChargeSettingPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IChargeSettingPresenter get() {
    return chargeSettingPresenter(module);
  }

  public static PresenterModule_ChargeSettingPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ChargeSettingPresenterFactory(module);
  }

  /**
   * If chargeSettingPresenter() returns null, checkNotNull throws NullPointerException with the
   * message below; otherwise the module's value is returned as is.
   */
  public static IChargeSettingPresenter chargeSettingPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.chargeSettingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

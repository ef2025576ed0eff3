/*
 * Exposes PresenterModule.withdrawPresenter() as a javax.inject Provider: get() forwards the
 * stored module to a static helper that calls it and refuses null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IWithdrawPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IWithdrawPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.withdrawPresenter() again.
 */
public final class PresenterModule_WithdrawPresenterFactory implements Provider<IWithdrawPresenter> {
  private final PresenterModule module;

  public PresenterModule_WithdrawPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Delegates so instance and static callers share the same null check.
   */
  @Override
  public IWithdrawPresenter get() {
    return withdrawPresenter(module);
  }

  public static PresenterModule_WithdrawPresenterFactory create(PresenterModule module) {
    return new PresenterModule_WithdrawPresenterFactory(module);
  }

  /**
   * Dagger's checkNotNull throws NullPointerException with this message if the module returns
   * null.
   */
  public static IWithdrawPresenter withdrawPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.withdrawPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

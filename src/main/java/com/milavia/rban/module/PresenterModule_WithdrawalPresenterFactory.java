/*
 * Wraps PresenterModule.withdrawalPresenter() as a javax.inject Provider; get() passes the stored
 * module to a static helper that calls it and rejects a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IWithdrawalPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IWithdrawalPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.withdrawalPresenter() again.
 */
public final class PresenterModule_WithdrawalPresenterFactory implements Provider<IWithdrawalPresenter> {
  private final PresenterModule module;

  public PresenterModule_WithdrawalPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Going through the static helper keeps one null check for both call paths.
   */
  @Override
  public IWithdrawalPresenter get() {
    return withdrawalPresenter(module);
  }

  public static PresenterModule_WithdrawalPresenterFactory create(PresenterModule module) {
    return new PresenterModule_WithdrawalPresenterFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null; any other
   * value is passed through.
   */
  public static IWithdrawalPresenter withdrawalPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.withdrawalPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

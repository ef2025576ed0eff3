/*
 * Adapts PresenterModule.incomeInfoDetailSettledPresenter() to
 * Provider<IIncomeInfoDetailSettledPresenter>. get() forwards to a static helper that asks the
 * module and rejects a null answer.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IIncomeInfoDetailSettledPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IIncomeInfoDetailSettledPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.incomeInfoDetailSettledPresenter() again.
 */
public final class PresenterModule_IncomeInfoDetailSettledPresenterFactory implements Provider<IIncomeInfoDetailSettledPresenter> {
  /**
   * The module consulted on every get(). It is final and not null-checked, so a null module fails
   * only when get() runs.
   */
  private final PresenterModule module;

  public PresenterModule_IncomeInfoDetailSettledPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IIncomeInfoDetailSettledPresenter get() {
    return incomeInfoDetailSettledPresenter(module);
  }

  public static PresenterModule_IncomeInfoDetailSettledPresenterFactory create(PresenterModule module) {
    return new PresenterModule_IncomeInfoDetailSettledPresenterFactory(module);
  }

  /**
   * A null from incomeInfoDetailSettledPresenter() makes checkNotNull throw NullPointerException
   * with the message below; a non-null value passes through unchanged.
   */
  public static IIncomeInfoDetailSettledPresenter incomeInfoDetailSettledPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.incomeInfoDetailSettledPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

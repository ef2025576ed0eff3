/*
 * Exposes PresenterModule.incomeInfoPresenter() through Provider<IIncomeInfoPresenter>. get()
 * delegates to a static helper that performs the module call and a null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IIncomeInfoPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IIncomeInfoPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.incomeInfoPresenter() again.
 */
public final class PresenterModule_IncomeInfoPresenterFactory implements Provider<IIncomeInfoPresenter> {
  private final PresenterModule module;

  public PresenterModule_IncomeInfoPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IIncomeInfoPresenter get() {
    return incomeInfoPresenter(module);
  }

  public static PresenterModule_IncomeInfoPresenterFactory create(PresenterModule module) {
    return new PresenterModule_IncomeInfoPresenterFactory(module);
  }

  /**
   * Shared by get() and by callers without a factory. A null from incomeInfoPresenter() becomes a
   * NullPointerException with the message below, and a null instance fails at the call.
   */
  public static IIncomeInfoPresenter incomeInfoPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.incomeInfoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps PresenterModule.incomeInfoDetailPresenter() as a Provider<IIncomeInfoDetailPresenter>.
 * get() hands the stored module to a static helper that checks the presenter it receives for null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IIncomeInfoDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IIncomeInfoDetailPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.incomeInfoDetailPresenter() again.
 */
public final class PresenterModule_IncomeInfoDetailPresenterFactory implements Provider<IIncomeInfoDetailPresenter> {
  private final PresenterModule module;

  public PresenterModule_IncomeInfoDetailPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IIncomeInfoDetailPresenter get() {
    return incomeInfoDetailPresenter(module);
  }

  public static PresenterModule_IncomeInfoDetailPresenterFactory create(PresenterModule module) {
    return new PresenterModule_IncomeInfoDetailPresenterFactory(module);
  }

  /**
   * Static, so a caller holding only a module can use it. If incomeInfoDetailPresenter() returns
   * null, Preconditions.checkNotNull throws NullPointerException carrying the message below;
   * otherwise the value is returned.
   */
  public static IIncomeInfoDetailPresenter incomeInfoDetailPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.incomeInfoDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

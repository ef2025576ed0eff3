/*
 * Adapts PresenterModule.exchangeCrystallistPresenter() to
 * Provider<IExchangeCrystalListPresenter>. get() delegates to a static helper that checks the
 * module's result for null before returning it.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IExchangeCrystalListPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IExchangeCrystalListPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.exchangeCrystallistPresenter() again.
 */
public final class PresenterModule_ExchangeCrystallistPresenterFactory implements Provider<IExchangeCrystalListPresenter> {
  /**
   * The module queried on every get(); final, so the factory always talks to the same instance.
   */
  private final PresenterModule module;

  public PresenterModule_ExchangeCrystallistPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IExchangeCrystalListPresenter get() {
    return exchangeCrystallistPresenter(module);
  }

  public static PresenterModule_ExchangeCrystallistPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ExchangeCrystallistPresenterFactory(module);
  }

  /**
   * Passes through whatever exchangeCrystallistPresenter() returns unless it is null, where
   * checkNotNull throws NullPointerException with the message below.
   */
  public static IExchangeCrystalListPresenter exchangeCrystallistPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.exchangeCrystallistPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

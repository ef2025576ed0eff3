/*
 * Supplies IExchangeCrystalPresenter instances by routing Provider.get() into the static
 * exchangeCrystalPresenter(PresenterModule) helper, which asks PresenterModule and rejects a null
 * answer.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IExchangeCrystalPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IExchangeCrystalPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.exchangeCrystalPresenter() again.
 */
public final class PresenterModule_ExchangeCrystalPresenterFactory implements Provider<IExchangeCrystalPresenter> {
  private final PresenterModule module;

  public PresenterModule_ExchangeCrystalPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IExchangeCrystalPresenter get() {
    return exchangeCrystalPresenter(module);
  }

  public static PresenterModule_ExchangeCrystalPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ExchangeCrystalPresenterFactory(module);
  }

  /**
   * Static, so it works with just a module and no factory. Each call invokes
   * exchangeCrystalPresenter() once; if that returns null, checkNotNull throws
   * NullPointerException carrying the message below.
   */
  public static IExchangeCrystalPresenter exchangeCrystalPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.exchangeCrystalPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts PresenterModule to Provider<IBankCardPresenter>. get() forwards the stored module to the
 * static bankCardPresenter(), which calls it and refuses a null answer.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IBankCardPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IBankCardPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.bankCardPresenter() again.
 */
public final class PresenterModule_BankCardPresenterFactory implements Provider<IBankCardPresenter> {
  /**
   * Not checked on entry, so it must be non-null before get() is called or that call fails.
   */
  private final PresenterModule module;

  public PresenterModule_BankCardPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IBankCardPresenter get() {
    return bankCardPresenter(module);
  }

  public static PresenterModule_BankCardPresenterFactory create(PresenterModule module) {
    return new PresenterModule_BankCardPresenterFactory(module);
  }

  /**
   * Returns the module's presenter unchanged when non-null, and otherwise throws
   * NullPointerException with the message below.
   */
  public static IBankCardPresenter bankCardPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.bankCardPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

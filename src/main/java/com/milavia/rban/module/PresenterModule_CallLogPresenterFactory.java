/*
 * Exposes PresenterModule.callLogPresenter() as a Provider. get() forwards to the static method,
 * which calls the module and rejects a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ICallLogPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ICallLogPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.callLogPresenter() again.
 */
public final class PresenterModule_CallLogPresenterFactory implements Provider<ICallLogPresenter> {
  private final PresenterModule module;

  public PresenterModule_CallLogPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Delegates so that both entry points go through the same null check.
   */
  @Override
  public ICallLogPresenter get() {
    return callLogPresenter(module);
  }

  public static PresenterModule_CallLogPresenterFactory create(PresenterModule module) {
    return new PresenterModule_CallLogPresenterFactory(module);
  }

  /**
   * Usable without building a factory. It throws NullPointerException with the message below when
   * the module yields null.
   */
  public static ICallLogPresenter callLogPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.callLogPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

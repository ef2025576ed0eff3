/*
 * Wraps PresenterModule.callLogNewPresenter() in a Provider, where get() and the static helper
 * share a single path ending in a null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ICallLogNewPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ICallLogNewPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.callLogNewPresenter() again.
 */
public final class PresenterModule_CallLogNewPresenterFactory implements Provider<ICallLogNewPresenter> {
  /**
   * Taken from the constructor without validation, so a null module surfaces only when get() runs.
   */
  private final PresenterModule module;

  public PresenterModule_CallLogNewPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICallLogNewPresenter get() {
    return callLogNewPresenter(module);
  }

  public static PresenterModule_CallLogNewPresenterFactory create(PresenterModule module) {
    return new PresenterModule_CallLogNewPresenterFactory(module);
  }

  /**
   * Calls the module once per invocation and throws NullPointerException with the given message if
   * it returns null.
   */
  public static ICallLogNewPresenter callLogNewPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.callLogNewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

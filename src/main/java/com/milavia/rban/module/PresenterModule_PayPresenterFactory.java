/*
 * Wraps PresenterModule.payPresenter() as a javax.inject Provider whose get() defers to one static
 * null-checking helper.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IPayPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IPayPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.payPresenter() again.
 */
public final class PresenterModule_PayPresenterFactory implements Provider<IPayPresenter> {
  /**
   * Assigned once by the constructor, which performs no null check on it.
   */
  private final PresenterModule module;

  public PresenterModule_PayPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IPayPresenter get() {
    return payPresenter(module);
  }

  public static PresenterModule_PayPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PayPresenterFactory(module);
  }

  public static IPayPresenter payPresenter(PresenterModule instance) {
    // Returns a non-null presenter directly; null throws NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.payPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

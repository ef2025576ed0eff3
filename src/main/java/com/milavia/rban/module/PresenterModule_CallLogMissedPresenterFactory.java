/*
 * Adapts PresenterModule to Provider<ICallLogMissedPresenter>. get() calls the static method on
 * the stored module, and that method returns the presenter or throws if it is null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ICallLogMissedPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ICallLogMissedPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.callLogMissedPresenter() again.
 */
public final class PresenterModule_CallLogMissedPresenterFactory implements Provider<ICallLogMissedPresenter> {
  /**
   * Final and assigned once, so the module a factory uses cannot change after construction.
   */
  private final PresenterModule module;

  public PresenterModule_CallLogMissedPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICallLogMissedPresenter get() {
    return callLogMissedPresenter(module);
  }

  public static PresenterModule_CallLogMissedPresenterFactory create(PresenterModule module) {
    return new PresenterModule_CallLogMissedPresenterFactory(module);
  }

  /**
   * Any null from callLogMissedPresenter() becomes a NullPointerException with the message below,
   * and non-null values pass through unchanged.
   */
  public static ICallLogMissedPresenter callLogMissedPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.callLogMissedPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

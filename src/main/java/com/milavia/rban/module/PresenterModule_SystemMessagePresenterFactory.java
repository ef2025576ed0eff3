/*
 * Exposes PresenterModule.systemMessagePresenter() as a javax.inject Provider: get() forwards the
 * stored module to a static helper that invokes it and rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ISystemMessagePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ISystemMessagePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.systemMessagePresenter() again.
 */
public final class PresenterModule_SystemMessagePresenterFactory implements Provider<ISystemMessagePresenter> {
  private final PresenterModule module;

  public PresenterModule_SystemMessagePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Delegating keeps one null check for instance and static callers alike.
   */
  @Override
  public ISystemMessagePresenter get() {
    return systemMessagePresenter(module);
  }

  public static PresenterModule_SystemMessagePresenterFactory create(PresenterModule module) {
    return new PresenterModule_SystemMessagePresenterFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message below; any other
   * value passes through unchanged.
   */
  public static ISystemMessagePresenter systemMessagePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.systemMessagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

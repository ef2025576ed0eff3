/*
 * Turns PresenterModule.guardListPresenter() into a Provider<IGuardListPresenter>. get() delegates
 * to a static helper that checks the module's answer for null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IGuardListPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IGuardListPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.guardListPresenter() again.
 */
public final class PresenterModule_GuardListPresenterFactory implements Provider<IGuardListPresenter> {
  private final PresenterModule module;

  public PresenterModule_GuardListPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IGuardListPresenter get() {
    return guardListPresenter(module);
  }

  public static PresenterModule_GuardListPresenterFactory create(PresenterModule module) {
    return new PresenterModule_GuardListPresenterFactory(module);
  }

  /**
   * Static entry shared with get(). A null from guardListPresenter() makes checkNotNull throw
   * NullPointerException with the message below; a null instance fails at the call.
   */
  public static IGuardListPresenter guardListPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.guardListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

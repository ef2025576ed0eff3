/*
 * Turns PresenterModule.loginCodePresenter() into a Provider<ILoginCodePresenter>. get() delegates
 * to a static helper that checks the module's result for null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ILoginCodePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ILoginCodePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.loginCodePresenter() again.
 */
public final class PresenterModule_LoginCodePresenterFactory implements Provider<ILoginCodePresenter> {
  /**
   * Assigned once and never null-checked, so a null module is detected only when get() reaches
   * into it.
   */
  private final PresenterModule module;

  public PresenterModule_LoginCodePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ILoginCodePresenter get() {
    return loginCodePresenter(module);
  }

  public static PresenterModule_LoginCodePresenterFactory create(PresenterModule module) {
    return new PresenterModule_LoginCodePresenterFactory(module);
  }

  /**
   * Returns the ILoginCodePresenter from the module unchanged, or throws NullPointerException with
   * the message below if it is null.
   */
  public static ILoginCodePresenter loginCodePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.loginCodePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

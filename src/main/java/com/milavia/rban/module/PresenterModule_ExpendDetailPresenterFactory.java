/*
 * Exposes PresenterModule.expendDetailPresenter() through Provider<IExpendDetailPresenter>. get()
 * and the static helper share one path: call the module, then reject null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IExpendDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IExpendDetailPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.expendDetailPresenter() again.
 */
public final class PresenterModule_ExpendDetailPresenterFactory implements Provider<IExpendDetailPresenter> {
  private final PresenterModule module;

  public PresenterModule_ExpendDetailPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IExpendDetailPresenter get() {
    return expendDetailPresenter(module);
  }

  public static PresenterModule_ExpendDetailPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ExpendDetailPresenterFactory(module);
  }

  /**
   * Both get() and outside callers land here. A null from expendDetailPresenter() becomes a
   * NullPointerException with the message below; a null instance fails at the call itself.
   */
  public static IExpendDetailPresenter expendDetailPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.expendDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

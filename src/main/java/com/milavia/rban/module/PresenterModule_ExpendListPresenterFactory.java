/*
 * Turns PresenterModule.expendListPresenter() into a Provider<IExpendListPresenter>. The static
 * helper performs the call and the null check that get() relies on.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IExpendListPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IExpendListPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.expendListPresenter() again.
 */
public final class PresenterModule_ExpendListPresenterFactory implements Provider<IExpendListPresenter> {
  /**
   * Assigned once by the constructor. It is not null-checked, so a null module fails only when
   * get() dereferences it.
   */
  private final PresenterModule module;

  public PresenterModule_ExpendListPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IExpendListPresenter get() {
    return expendListPresenter(module);
  }

  public static PresenterModule_ExpendListPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ExpendListPresenterFactory(module);
  }

  /**
   * Returns the module's IExpendListPresenter as is, or throws NullPointerException with the
   * message below if it is null.
   */
  public static IExpendListPresenter expendListPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.expendListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

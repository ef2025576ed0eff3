/*
 * Turns PresenterModule.autographPresenter() into a Provider. get() hands the stored module to the
 * static method, which returns its result once it is known to be non-null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IAutographPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IAutographPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.autographPresenter() again.
 */
public final class PresenterModule_AutographPresenterFactory implements Provider<IAutographPresenter> {
  private final PresenterModule module;

  public PresenterModule_AutographPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method, so the instance and static paths behave identically, including
   * the null check.
   */
  @Override
  public IAutographPresenter get() {
    return autographPresenter(module);
  }

  public static PresenterModule_AutographPresenterFactory create(PresenterModule module) {
    return new PresenterModule_AutographPresenterFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null; any exception
   * from the module itself passes straight through.
   */
  public static IAutographPresenter autographPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.autographPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps PresenterModule.blackListPresenter() as a Provider. get() reaches the module only through
 * the static method, which holds the null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IBlackListPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IBlackListPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.blackListPresenter() again.
 */
public final class PresenterModule_BlackListPresenterFactory implements Provider<IBlackListPresenter> {
  /**
   * The single input to every get(), fixed when the factory is built.
   */
  private final PresenterModule module;

  public PresenterModule_BlackListPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IBlackListPresenter get() {
    return blackListPresenter(module);
  }

  /**
   * Does the same as calling the constructor, so a null module is accepted here and fails later,
   * in get().
   */
  public static PresenterModule_BlackListPresenterFactory create(PresenterModule module) {
    return new PresenterModule_BlackListPresenterFactory(module);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNull, which throws
   * NullPointerException with this message on null.
   */
  public static IBlackListPresenter blackListPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.blackListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

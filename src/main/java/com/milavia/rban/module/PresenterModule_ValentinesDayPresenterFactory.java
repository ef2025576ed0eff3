/*
 * Wraps PresenterModule.valentinesDayPresenter() as a javax.inject Provider; get() hands the
 * stored module to a static helper, which calls it and refuses a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IValentinesDayPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IValentinesDayPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.valentinesDayPresenter() again.
 */
public final class PresenterModule_ValentinesDayPresenterFactory implements Provider<IValentinesDayPresenter> {
  private final PresenterModule module;

  public PresenterModule_ValentinesDayPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Going through the static helper keeps the null check shared by both call paths.
   */
  @Override
  public IValentinesDayPresenter get() {
    return valentinesDayPresenter(module);
  }

  public static PresenterModule_ValentinesDayPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ValentinesDayPresenterFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null; otherwise the value
   * is returned as is.
   */
  public static IValentinesDayPresenter valentinesDayPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.valentinesDayPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

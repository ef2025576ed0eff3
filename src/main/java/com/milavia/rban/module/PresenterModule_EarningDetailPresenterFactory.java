/*
 * Exposes PresenterModule.earningDetailPresenter() as a Provider<IEarningDetailPresenter>. get()
 * forwards the stored module to a static helper that forbids a null presenter.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IEarningDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IEarningDetailPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.earningDetailPresenter() again.
 */
public final class PresenterModule_EarningDetailPresenterFactory implements Provider<IEarningDetailPresenter> {
  /**
   * Fixed at construction. A null module is accepted here and only surfaces as
   * NullPointerException when get() runs.
   */
  private final PresenterModule module;

  public PresenterModule_EarningDetailPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IEarningDetailPresenter get() {
    return earningDetailPresenter(module);
  }

  public static PresenterModule_EarningDetailPresenterFactory create(PresenterModule module) {
    return new PresenterModule_EarningDetailPresenterFactory(module);
  }

  /**
   * A non-null result from earningDetailPresenter() is returned directly; null makes checkNotNull
   * throw NullPointerException with the message below.
   */
  public static IEarningDetailPresenter earningDetailPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.earningDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

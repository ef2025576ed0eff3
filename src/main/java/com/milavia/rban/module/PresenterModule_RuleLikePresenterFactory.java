/*
 * Wraps PresenterModule.ruleLikePresenter() as a javax.inject Provider, with get() and the public
 * static helper sharing a single null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IRuleLikePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IRuleLikePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.ruleLikePresenter() again.
 */
public final class PresenterModule_RuleLikePresenterFactory implements Provider<IRuleLikePresenter> {
  /**
   * The only state, fixed at construction; a null module fails only when get() dereferences it.
   */
  private final PresenterModule module;

  public PresenterModule_RuleLikePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IRuleLikePresenter get() {
    return ruleLikePresenter(module);
  }

  public static PresenterModule_RuleLikePresenterFactory create(PresenterModule module) {
    return new PresenterModule_RuleLikePresenterFactory(module);
  }

  public static IRuleLikePresenter ruleLikePresenter(PresenterModule instance) {
    // Returns a non-null presenter directly; null throws NullPointerException carrying this
    // message rather than reaching the caller.
    return Preconditions.checkNotNull(
        instance.ruleLikePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

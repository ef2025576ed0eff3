/*
 * Wraps PresenterModule.loginWxPresenter() as a javax.inject Provider, with get() and the static
 * helper sharing one null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ILoginWxPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ILoginWxPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.loginWxPresenter() again.
 */
public final class PresenterModule_LoginWxPresenterFactory implements Provider<ILoginWxPresenter> {
  private final PresenterModule module;

  public PresenterModule_LoginWxPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Routes through the static helper, so provider-based and direct static callers get identical
   * null handling.
   */
  @Override
  public ILoginWxPresenter get() {
    return loginWxPresenter(module);
  }

  public static PresenterModule_LoginWxPresenterFactory create(PresenterModule module) {
    return new PresenterModule_LoginWxPresenterFactory(module);
  }

  public static ILoginWxPresenter loginWxPresenter(PresenterModule instance) {
    // A non-null presenter passes through unchanged; null throws NullPointerException with this
    // message, so get() never hands out null.
    return Preconditions.checkNotNull(
        instance.loginWxPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts PresenterModule.loginPwdPresenter() to Provider<ILoginPwdPresenter>. get() forwards to a
 * static helper that asks the module and refuses a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ILoginPwdPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ILoginPwdPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.loginPwdPresenter() again.
 */
public final class PresenterModule_LoginPwdPresenterFactory implements Provider<ILoginPwdPresenter> {
  /**
   * The module that produces every ILoginPwdPresenter this factory returns. It is final, so it
   * cannot be swapped after construction.
   */
  private final PresenterModule module;

  public PresenterModule_LoginPwdPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ILoginPwdPresenter get() {
    return loginPwdPresenter(module);
  }

  public static PresenterModule_LoginPwdPresenterFactory create(PresenterModule module) {
    return new PresenterModule_LoginPwdPresenterFactory(module);
  }

  /**
   * Static, so it works without a factory. checkNotNull throws NullPointerException with the
   * message below when loginPwdPresenter() returns null, and otherwise returns the value.
   */
  public static ILoginPwdPresenter loginPwdPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.loginPwdPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps PresenterModule.exitPresenter() as a Provider<IExitPresenter>. get() forwards to a static
 * helper that refuses a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IExitPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IExitPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.exitPresenter() again.
 */
public final class PresenterModule_ExitPresenterFactory implements Provider<IExitPresenter> {
  private final PresenterModule module;

  public PresenterModule_ExitPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IExitPresenter get() {
    return exitPresenter(module);
  }

  public static PresenterModule_ExitPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ExitPresenterFactory(module);
  }

  /**
   * Callable without a factory instance. Preconditions.checkNotNull throws NullPointerException
   * with the message below when exitPresenter() returns null, and otherwise returns the value.
   */
  public static IExitPresenter exitPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.exitPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

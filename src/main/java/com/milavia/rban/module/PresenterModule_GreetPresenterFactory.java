/*
 * Wraps PresenterModule.greetPresenter() as a Provider<IGreetPresenter>. get() sends the stored
 * module through a static helper that insists on a non-null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IGreetPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IGreetPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.greetPresenter() again.
 */
public final class PresenterModule_GreetPresenterFactory implements Provider<IGreetPresenter> {
  private final PresenterModule module;

  public PresenterModule_GreetPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IGreetPresenter get() {
    return greetPresenter(module);
  }

  public static PresenterModule_GreetPresenterFactory create(PresenterModule module) {
    return new PresenterModule_GreetPresenterFactory(module);
  }

  /**
   * Usable without building a factory. checkNotNull throws NullPointerException with the message
   * below when greetPresenter() returns null, and otherwise returns the result directly.
   */
  public static IGreetPresenter greetPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.greetPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes PresenterModule.greetingPresenter() as a Provider<IGreetingPresenter>. get() and this
 * class's static helper both call the module and then reject null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IGreetingPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IGreetingPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.greetingPresenter() again.
 */
public final class PresenterModule_GreetingPresenterFactory implements Provider<IGreetingPresenter> {
  /**
   * The only state the factory holds; it is final, so every get() consults the same module.
   */
  private final PresenterModule module;

  public PresenterModule_GreetingPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IGreetingPresenter get() {
    return greetingPresenter(module);
  }

  public static PresenterModule_GreetingPresenterFactory create(PresenterModule module) {
    return new PresenterModule_GreetingPresenterFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if greetingPresenter() returns null; any
   * other value passes straight through.
   */
  public static IGreetingPresenter greetingPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.greetingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

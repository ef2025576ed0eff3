/*
 * Serves IFateMatchingPresenter values by delegating Provider.get() to the static
 * fateMatchingPresenter(PresenterModule) helper, which consults PresenterModule and rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IFateMatchingPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IFateMatchingPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.fateMatchingPresenter() again.
 */
public final class PresenterModule_FateMatchingPresenterFactory implements Provider<IFateMatchingPresenter> {
  private final PresenterModule module;

  public PresenterModule_FateMatchingPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IFateMatchingPresenter get() {
    return fateMatchingPresenter(module);
  }

  public static PresenterModule_FateMatchingPresenterFactory create(PresenterModule module) {
    return new PresenterModule_FateMatchingPresenterFactory(module);
  }

  /**
   * Static, so it needs only a module. Each call runs fateMatchingPresenter() once; if that yields
   * null, checkNotNull throws NullPointerException with the message below.
   */
  public static IFateMatchingPresenter fateMatchingPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.fateMatchingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts PresenterModule.homePresenter() to Provider<IHomePresenter>. get() forwards the module to
 * a static helper that forbids a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IHomePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IHomePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.homePresenter() again.
 */
public final class PresenterModule_HomePresenterFactory implements Provider<IHomePresenter> {
  private final PresenterModule module;

  public PresenterModule_HomePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IHomePresenter get() {
    return homePresenter(module);
  }

  public static PresenterModule_HomePresenterFactory create(PresenterModule module) {
    return new PresenterModule_HomePresenterFactory(module);
  }

  /**
   * Calls homePresenter() once per invocation. A null result leads checkNotNull to throw
   * NullPointerException with the message below; anything else is returned unchanged.
   */
  public static IHomePresenter homePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.homePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

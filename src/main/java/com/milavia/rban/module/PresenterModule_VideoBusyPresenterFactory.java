/*
 * Adapts PresenterModule.videoBusyPresenter() to javax.inject Provider: get() forwards the stored
 * module to a static helper that invokes it and rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IVideoBusyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IVideoBusyPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.videoBusyPresenter() again.
 */
public final class PresenterModule_VideoBusyPresenterFactory implements Provider<IVideoBusyPresenter> {
  private final PresenterModule module;

  public PresenterModule_VideoBusyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Reuses the static helper so the null check exists once for both paths.
   */
  @Override
  public IVideoBusyPresenter get() {
    return videoBusyPresenter(module);
  }

  public static PresenterModule_VideoBusyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_VideoBusyPresenterFactory(module);
  }

  /**
   * Dagger's checkNotNull throws NullPointerException carrying this message when the module yields
   * null.
   */
  public static IVideoBusyPresenter videoBusyPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.videoBusyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

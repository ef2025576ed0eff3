/*
 * Turns PresenterModule.videoPlayPresenter() into a javax.inject Provider; get() passes the stored
 * module to a static helper that calls it and refuses null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IVideoPlayPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IVideoPlayPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.videoPlayPresenter() again.
 */
public final class PresenterModule_VideoPlayPresenterFactory implements Provider<IVideoPlayPresenter> {
  private final PresenterModule module;

  public PresenterModule_VideoPlayPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Instance calls share the static helper's null check with direct static callers.
   */
  @Override
  public IVideoPlayPresenter get() {
    return videoPlayPresenter(module);
  }

  public static PresenterModule_VideoPlayPresenterFactory create(PresenterModule module) {
    return new PresenterModule_VideoPlayPresenterFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below.
   */
  public static IVideoPlayPresenter videoPlayPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.videoPlayPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

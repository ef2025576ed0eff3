/*
 * Adapts PresenterModule to Provider<IAudioPresenter>. get() passes the stored module to the
 * static audioPresenter(), which returns the module's value or throws on null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IAudioPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IAudioPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.audioPresenter() again.
 */
public final class PresenterModule_AudioPresenterFactory implements Provider<IAudioPresenter> {
  /**
   * Fixed at construction, so every get() on one factory asks the same module.
   */
  private final PresenterModule module;

  public PresenterModule_AudioPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IAudioPresenter get() {
    return audioPresenter(module);
  }

  public static PresenterModule_AudioPresenterFactory create(PresenterModule module) {
    return new PresenterModule_AudioPresenterFactory(module);
  }

  /**
   * A null from audioPresenter() ends in NullPointerException here rather than reaching whoever
   * called get().
   */
  public static IAudioPresenter audioPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.audioPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

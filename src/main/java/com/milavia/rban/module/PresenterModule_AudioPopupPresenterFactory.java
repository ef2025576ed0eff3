/*
 * Wraps PresenterModule.audioPopupPresenter() in a Provider whose get() calls the static helper,
 * which forwards the module's result after a null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IAudioPopupPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IAudioPopupPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.audioPopupPresenter() again.
 */
public final class PresenterModule_AudioPopupPresenterFactory implements Provider<IAudioPopupPresenter> {
  /**
   * Must be non-null before get() runs, since get() calls a method on it without checking.
   */
  private final PresenterModule module;

  public PresenterModule_AudioPopupPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IAudioPopupPresenter get() {
    return audioPopupPresenter(module);
  }

  /**
   * Static equivalent of the constructor that adds no checks of its own, so a null module is
   * accepted here too.
   */
  public static PresenterModule_AudioPopupPresenterFactory create(PresenterModule module) {
    return new PresenterModule_AudioPopupPresenterFactory(module);
  }

  public static IAudioPopupPresenter audioPopupPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.audioPopupPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

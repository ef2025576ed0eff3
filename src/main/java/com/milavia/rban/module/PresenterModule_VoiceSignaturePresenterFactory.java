/*
 * Exposes PresenterModule.voiceSignaturePresenter() as a javax.inject Provider: get() hands the
 * stored module to a static helper that calls it and rejects a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IVoiceSignaturePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IVoiceSignaturePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.voiceSignaturePresenter() again.
 */
public final class PresenterModule_VoiceSignaturePresenterFactory implements Provider<IVoiceSignaturePresenter> {
  private final PresenterModule module;

  public PresenterModule_VoiceSignaturePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Delegating keeps one null check for instance and static callers alike.
   */
  @Override
  public IVoiceSignaturePresenter get() {
    return voiceSignaturePresenter(module);
  }

  public static PresenterModule_VoiceSignaturePresenterFactory create(PresenterModule module) {
    return new PresenterModule_VoiceSignaturePresenterFactory(module);
  }

  /**
   * Dagger's checkNotNull throws NullPointerException with this message if the module returns
   * null; any other value passes through.
   */
  public static IVoiceSignaturePresenter voiceSignaturePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.voiceSignaturePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

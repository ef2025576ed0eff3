/*
 * Turns PresenterModule.settingNewMessagePresenter() into a javax.inject Provider, with get() and
 * the static helper ending in the same non-null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ISettingNewMessagePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ISettingNewMessagePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.settingNewMessagePresenter() again.
 */
public final class PresenterModule_SettingNewMessagePresenterFactory implements Provider<ISettingNewMessagePresenter> {
  private final PresenterModule module;

  public PresenterModule_SettingNewMessagePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISettingNewMessagePresenter get() {
    // Goes through the static helper so the null check sits in exactly one place for both entry
    // points.
    return settingNewMessagePresenter(module);
  }

  public static PresenterModule_SettingNewMessagePresenterFactory create(PresenterModule module) {
    return new PresenterModule_SettingNewMessagePresenterFactory(module);
  }

  public static ISettingNewMessagePresenter settingNewMessagePresenter(PresenterModule instance) {
    // Hands back a non-null presenter unchanged; a null result throws NullPointerException
    // carrying this message, so get() never yields null.
    return Preconditions.checkNotNull(
        instance.settingNewMessagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes PresenterModule.settingContactUsPresenter() as a javax.inject Provider, sending every
 * request through a static helper that refuses a null presenter.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ISettingContactUsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ISettingContactUsPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.settingContactUsPresenter() again.
 */
public final class PresenterModule_SettingContactUsPresenterFactory implements Provider<ISettingContactUsPresenter> {
  /**
   * Set once by the constructor, which does no null check; a null module surfaces as
   * NullPointerException on the first get().
   */
  private final PresenterModule module;

  public PresenterModule_SettingContactUsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISettingContactUsPresenter get() {
    return settingContactUsPresenter(module);
  }

  public static PresenterModule_SettingContactUsPresenterFactory create(PresenterModule module) {
    return new PresenterModule_SettingContactUsPresenterFactory(module);
  }

  public static ISettingContactUsPresenter settingContactUsPresenter(PresenterModule instance) {
    // Null from the module throws NullPointerException with this message; any other presenter is
    // returned directly.
    return Preconditions.checkNotNull(
        instance.settingContactUsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

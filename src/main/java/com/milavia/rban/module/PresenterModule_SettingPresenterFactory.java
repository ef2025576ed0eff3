/*
 * Wraps PresenterModule.settingPresenter() as a javax.inject Provider whose get() defers to one
 * static null-checking helper.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ISettingPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ISettingPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.settingPresenter() again.
 */
public final class PresenterModule_SettingPresenterFactory implements Provider<ISettingPresenter> {
  /**
   * The only state; it is stored without validation, so a null value fails on the first get().
   */
  private final PresenterModule module;

  public PresenterModule_SettingPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISettingPresenter get() {
    return settingPresenter(module);
  }

  public static PresenterModule_SettingPresenterFactory create(PresenterModule module) {
    return new PresenterModule_SettingPresenterFactory(module);
  }

  public static ISettingPresenter settingPresenter(PresenterModule instance) {
    // Returns the presenter as is when non-null; null throws NullPointerException with this
    // message instead.
    return Preconditions.checkNotNull(
        instance.settingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes PresenterModule.phoneBindPresenter() through the javax.inject Provider interface, with
 * get() and the static helper sharing one null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IPhoneBindPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IPhoneBindPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.phoneBindPresenter() again.
 */
public final class PresenterModule_PhoneBindPresenterFactory implements Provider<IPhoneBindPresenter> {
  /**
   * The only state; if null, the failure appears as NullPointerException on the first get(), not
   * at construction.
   */
  private final PresenterModule module;

  public PresenterModule_PhoneBindPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IPhoneBindPresenter get() {
    return phoneBindPresenter(module);
  }

  public static PresenterModule_PhoneBindPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PhoneBindPresenterFactory(module);
  }

  public static IPhoneBindPresenter phoneBindPresenter(PresenterModule instance) {
    // Null from the module throws NullPointerException with this message; any other presenter is
    // returned as is.
    return Preconditions.checkNotNull(
        instance.phoneBindPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

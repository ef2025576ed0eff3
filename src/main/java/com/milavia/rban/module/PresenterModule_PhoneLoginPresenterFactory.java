/*
 * Wraps PresenterModule.phoneLoginPresenter() as a javax.inject Provider of ILoginPhonePresenter,
 * with get() and the static helper sharing one null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ILoginPhonePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ILoginPhonePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.phoneLoginPresenter() again.
 */
public final class PresenterModule_PhoneLoginPresenterFactory implements Provider<ILoginPhonePresenter> {
  private final PresenterModule module;

  public PresenterModule_PhoneLoginPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ILoginPhonePresenter get() {
    return phoneLoginPresenter(module);
  }

  /**
   * Static equivalent of the constructor; the module is stored without validation.
   */
  public static PresenterModule_PhoneLoginPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PhoneLoginPresenterFactory(module);
  }

  public static ILoginPhonePresenter phoneLoginPresenter(PresenterModule instance) {
    // Returns the presenter unchanged when non-null; null throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        instance.phoneLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Turns PresenterModule.phoneCertifyPresenter() into a javax.inject Provider, routing each get()
 * through one static helper that rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IPhoneCertifyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IPhoneCertifyPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.phoneCertifyPresenter() again.
 */
public final class PresenterModule_PhoneCertifyPresenterFactory implements Provider<IPhoneCertifyPresenter> {
  private final PresenterModule module;

  public PresenterModule_PhoneCertifyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IPhoneCertifyPresenter get() {
    // Delegating keeps provider lookups and direct static calls on a single path with identical
    // null handling.
    return phoneCertifyPresenter(module);
  }

  public static PresenterModule_PhoneCertifyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PhoneCertifyPresenterFactory(module);
  }

  public static IPhoneCertifyPresenter phoneCertifyPresenter(PresenterModule instance) {
    // Passes a non-null presenter straight back; null throws NullPointerException with this
    // message rather than reaching the caller.
    return Preconditions.checkNotNull(
        instance.phoneCertifyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

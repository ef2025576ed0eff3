/*
 * Exposes PresenterModule.contactPresenter() through the Provider<IContactPresenter> interface,
 * routing get() into a static helper that guards against a null presenter.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IContactPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IContactPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.contactPresenter() again.
 */
public final class PresenterModule_ContactPresenterFactory implements Provider<IContactPresenter> {
  private final PresenterModule module;

  public PresenterModule_ContactPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IContactPresenter get() {
    return contactPresenter(module);
  }

  public static PresenterModule_ContactPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ContactPresenterFactory(module);
  }

  /**
   * Shared by get() and by any caller holding only a module. A null from contactPresenter() ends
   * in NullPointerException with the message below; a non-null value is returned directly.
   */
  public static IContactPresenter contactPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.contactPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

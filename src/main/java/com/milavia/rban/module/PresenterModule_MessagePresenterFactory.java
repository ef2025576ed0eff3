/*
 * Exposes PresenterModule.messagePresenter() as a javax.inject Provider, with get() and the static
 * helper sharing one null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IMessagePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IMessagePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.messagePresenter() again.
 */
public final class PresenterModule_MessagePresenterFactory implements Provider<IMessagePresenter> {
  private final PresenterModule module;

  public PresenterModule_MessagePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMessagePresenter get() {
    // Goes through the static helper so both entry points enforce the same rule against a null
    // presenter.
    return messagePresenter(module);
  }

  public static PresenterModule_MessagePresenterFactory create(PresenterModule module) {
    return new PresenterModule_MessagePresenterFactory(module);
  }

  public static IMessagePresenter messagePresenter(PresenterModule instance) {
    // A null return from the module throws NullPointerException with this message; otherwise the
    // presenter comes back unchanged.
    return Preconditions.checkNotNull(
        instance.messagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Turns PresenterModule.messageInteractPresenter() into a javax.inject Provider; get() and the
 * public static helper both end in the same non-null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IMessageInteractPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IMessageInteractPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.messageInteractPresenter() again.
 */
public final class PresenterModule_MessageInteractPresenterFactory implements Provider<IMessageInteractPresenter> {
  private final PresenterModule module;

  public PresenterModule_MessageInteractPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMessageInteractPresenter get() {
    // Delegating keeps a single code path, so a change to the null check in the helper covers
    // provider lookups too.
    return messageInteractPresenter(module);
  }

  public static PresenterModule_MessageInteractPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MessageInteractPresenterFactory(module);
  }

  public static IMessageInteractPresenter messageInteractPresenter(PresenterModule instance) {
    // The presenter is returned as is when non-null; a null result throws NullPointerException
    // carrying this message instead.
    return Preconditions.checkNotNull(
        instance.messageInteractPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

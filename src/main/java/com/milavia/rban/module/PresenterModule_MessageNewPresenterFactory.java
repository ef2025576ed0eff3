/*
 * Adapts PresenterModule.messageNewPresenter() to the javax.inject Provider interface, sending
 * each request through a static helper that refuses a null presenter.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IMessageNewPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IMessageNewPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.messageNewPresenter() again.
 */
public final class PresenterModule_MessageNewPresenterFactory implements Provider<IMessageNewPresenter> {
  /**
   * Fixed at construction and never replaced; the constructor does not check it for null.
   */
  private final PresenterModule module;

  public PresenterModule_MessageNewPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMessageNewPresenter get() {
    return messageNewPresenter(module);
  }

  public static PresenterModule_MessageNewPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MessageNewPresenterFactory(module);
  }

  public static IMessageNewPresenter messageNewPresenter(PresenterModule instance) {
    // Passes a non-null presenter straight back; null throws NullPointerException with this
    // message, so callers never see null.
    return Preconditions.checkNotNull(
        instance.messageNewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

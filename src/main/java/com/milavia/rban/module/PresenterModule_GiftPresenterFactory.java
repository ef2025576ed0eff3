/*
 * Adapts PresenterModule.giftPresenter() to Provider<IGiftPresenter>. get() forwards to a static
 * helper that rejects a null presenter.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IGiftPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IGiftPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.giftPresenter() again.
 */
public final class PresenterModule_GiftPresenterFactory implements Provider<IGiftPresenter> {
  private final PresenterModule module;

  public PresenterModule_GiftPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IGiftPresenter get() {
    return giftPresenter(module);
  }

  public static PresenterModule_GiftPresenterFactory create(PresenterModule module) {
    return new PresenterModule_GiftPresenterFactory(module);
  }

  /**
   * A non-null IGiftPresenter from the module is returned unchanged; a null one makes checkNotNull
   * throw NullPointerException with the message below.
   */
  public static IGiftPresenter giftPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.giftPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

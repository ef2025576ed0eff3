/*
 * Adapts PresenterModule.nearbyPresenter() to the javax.inject Provider interface, funnelling each
 * request into one static helper that refuses null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.INearbyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides INearbyPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.nearbyPresenter() again.
 */
public final class PresenterModule_NearbyPresenterFactory implements Provider<INearbyPresenter> {
  private final PresenterModule module;

  public PresenterModule_NearbyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public INearbyPresenter get() {
    return nearbyPresenter(module);
  }

  /**
   * Static alternative to the constructor; the module is stored as given, without validation.
   */
  public static PresenterModule_NearbyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_NearbyPresenterFactory(module);
  }

  public static INearbyPresenter nearbyPresenter(PresenterModule instance) {
    // Returns the presenter when non-null; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.nearbyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

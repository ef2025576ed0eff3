/*
 * Adapts PresenterModule.missionPresenter() into a javax.inject Provider, routing each get()
 * through one static helper that rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IMissionPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IMissionPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.missionPresenter() again.
 */
public final class PresenterModule_MissionPresenterFactory implements Provider<IMissionPresenter> {
  /**
   * The only state; a null module fails only when get() dereferences it, with a
   * NullPointerException.
   */
  private final PresenterModule module;

  public PresenterModule_MissionPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMissionPresenter get() {
    return missionPresenter(module);
  }

  public static PresenterModule_MissionPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MissionPresenterFactory(module);
  }

  public static IMissionPresenter missionPresenter(PresenterModule instance) {
    // Returns the presenter as is when non-null; null throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.missionPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

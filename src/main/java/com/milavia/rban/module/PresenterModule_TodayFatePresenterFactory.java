/*
 * Adapts PresenterModule.todayFatePresenter() to javax.inject Provider; get() forwards the stored
 * module to a static helper that invokes it and rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ITodayFatePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ITodayFatePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.todayFatePresenter() again.
 */
public final class PresenterModule_TodayFatePresenterFactory implements Provider<ITodayFatePresenter> {
  private final PresenterModule module;

  public PresenterModule_TodayFatePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * The instance path reuses the static helper, so the null check lives in one place.
   */
  @Override
  public ITodayFatePresenter get() {
    return todayFatePresenter(module);
  }

  public static PresenterModule_TodayFatePresenterFactory create(PresenterModule module) {
    return new PresenterModule_TodayFatePresenterFactory(module);
  }

  /**
   * Dagger's checkNotNull turns a null from the module into a NullPointerException with this
   * message.
   */
  public static ITodayFatePresenter todayFatePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.todayFatePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

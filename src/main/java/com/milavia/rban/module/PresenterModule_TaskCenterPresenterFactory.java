/*
 * Turns PresenterModule.taskCenterPresenter() into a javax.inject Provider; get() passes the
 * stored module to a static helper that calls it and rejects a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ITaskCenterPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ITaskCenterPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.taskCenterPresenter() again.
 */
public final class PresenterModule_TaskCenterPresenterFactory implements Provider<ITaskCenterPresenter> {
  private final PresenterModule module;

  public PresenterModule_TaskCenterPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Uses the static helper so both call paths share the null check.
   */
  @Override
  public ITaskCenterPresenter get() {
    return taskCenterPresenter(module);
  }

  public static PresenterModule_TaskCenterPresenterFactory create(PresenterModule module) {
    return new PresenterModule_TaskCenterPresenterFactory(module);
  }

  /**
   * Dagger's checkNotNull throws NullPointerException with this message if the module returns
   * null.
   */
  public static ITaskCenterPresenter taskCenterPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.taskCenterPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

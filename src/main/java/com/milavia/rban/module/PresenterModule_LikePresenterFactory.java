/*
 * Exposes PresenterModule.likePresenter() as a Provider<ILikePresenter>. get() and the static
 * helper share one path: call the module, then reject null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ILikePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ILikePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.likePresenter() again.
 */
public final class PresenterModule_LikePresenterFactory implements Provider<ILikePresenter> {
  private final PresenterModule module;

  public PresenterModule_LikePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ILikePresenter get() {
    return likePresenter(module);
  }

  public static PresenterModule_LikePresenterFactory create(PresenterModule module) {
    return new PresenterModule_LikePresenterFactory(module);
  }

  /**
   * A null from likePresenter() makes checkNotNull throw NullPointerException with the message
   * below; a null instance fails when the method is called on it.
   */
  public static ILikePresenter likePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.likePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

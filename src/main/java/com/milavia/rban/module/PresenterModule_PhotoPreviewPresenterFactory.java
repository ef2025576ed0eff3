/*
 * Adapts PresenterModule.photoPreviewPresenter() to the javax.inject Provider interface,
 * funnelling each request into a static helper that refuses a null presenter.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IPhotoPreviewPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IPhotoPreviewPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.photoPreviewPresenter() again.
 */
public final class PresenterModule_PhotoPreviewPresenterFactory implements Provider<IPhotoPreviewPresenter> {
  /**
   * Fixed at construction with no null check; a null module fails on the first get() with
   * NullPointerException.
   */
  private final PresenterModule module;

  public PresenterModule_PhotoPreviewPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IPhotoPreviewPresenter get() {
    return photoPreviewPresenter(module);
  }

  public static PresenterModule_PhotoPreviewPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PhotoPreviewPresenterFactory(module);
  }

  public static IPhotoPreviewPresenter photoPreviewPresenter(PresenterModule instance) {
    // A non-null presenter passes through; null throws NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.photoPreviewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

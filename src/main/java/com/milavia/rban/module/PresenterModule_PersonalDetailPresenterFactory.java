/*
 * Adapts PresenterModule.personalDetailPresenter() into a javax.inject Provider, sending every
 * request through a static helper that refuses a null presenter.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IPersonalDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IPersonalDetailPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.personalDetailPresenter() again.
 */
public final class PresenterModule_PersonalDetailPresenterFactory implements Provider<IPersonalDetailPresenter> {
  private final PresenterModule module;

  public PresenterModule_PersonalDetailPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IPersonalDetailPresenter get() {
    // Goes through the static helper so the null check lives in exactly one place for both entry
    // points.
    return personalDetailPresenter(module);
  }

  public static PresenterModule_PersonalDetailPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PersonalDetailPresenterFactory(module);
  }

  public static IPersonalDetailPresenter personalDetailPresenter(PresenterModule instance) {
    // A non-null presenter is handed back unchanged; null throws NullPointerException carrying
    // this message, so get() never yields null.
    return Preconditions.checkNotNull(
        instance.personalDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

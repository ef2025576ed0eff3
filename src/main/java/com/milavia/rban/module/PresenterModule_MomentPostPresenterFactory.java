/*
 * Exposes PresenterModule.momentPostPresenter() through the javax.inject Provider interface, with
 * get() and the static helper sharing one null check.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IMomentPostPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IMomentPostPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.momentPostPresenter() again.
 */
public final class PresenterModule_MomentPostPresenterFactory implements Provider<IMomentPostPresenter> {
  private final PresenterModule module;

  public PresenterModule_MomentPostPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMomentPostPresenter get() {
    // Delegating to the static helper keeps provider lookups and direct static calls on a single
    // code path.
    return momentPostPresenter(module);
  }

  public static PresenterModule_MomentPostPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MomentPostPresenterFactory(module);
  }

  public static IMomentPostPresenter momentPostPresenter(PresenterModule instance) {
    // A non-null presenter is handed back unchanged; null throws NullPointerException with this
    // message, so get() never yields null.
    return Preconditions.checkNotNull(
        instance.momentPostPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

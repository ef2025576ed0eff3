/*
 * Serves IInfoEntryPresenter values by delegating Provider.get() to the static
 * infoEntryPresenter(PresenterModule) helper, which asks PresenterModule and rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IInfoEntryPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IInfoEntryPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.infoEntryPresenter() again.
 */
public final class PresenterModule_InfoEntryPresenterFactory implements Provider<IInfoEntryPresenter> {
  private final PresenterModule module;

  public PresenterModule_InfoEntryPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IInfoEntryPresenter get() {
    return infoEntryPresenter(module);
  }

  public static PresenterModule_InfoEntryPresenterFactory create(PresenterModule module) {
    return new PresenterModule_InfoEntryPresenterFactory(module);
  }

  /**
   * Static, so it needs no factory. Each call runs infoEntryPresenter() once; a null result makes
   * checkNotNull throw NullPointerException with the message below.
   */
  public static IInfoEntryPresenter infoEntryPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.infoEntryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

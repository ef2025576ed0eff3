/*
 * Turns PresenterModule.infoEditPresenter() into a Provider<IInfoEditPresenter>. get() forwards
 * the module to a static helper that refuses null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IInfoEditPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IInfoEditPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.infoEditPresenter() again.
 */
public final class PresenterModule_InfoEditPresenterFactory implements Provider<IInfoEditPresenter> {
  /**
   * Fixed by the constructor for the life of the factory; every presenter it returns comes from
   * this one module.
   */
  private final PresenterModule module;

  public PresenterModule_InfoEditPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IInfoEditPresenter get() {
    return infoEditPresenter(module);
  }

  public static PresenterModule_InfoEditPresenterFactory create(PresenterModule module) {
    return new PresenterModule_InfoEditPresenterFactory(module);
  }

  /**
   * Returns infoEditPresenter()'s value unchanged, or throws NullPointerException with the message
   * below when that value is null.
   */
  public static IInfoEditPresenter infoEditPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.infoEditPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

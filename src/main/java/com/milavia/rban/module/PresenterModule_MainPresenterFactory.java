/*
 * Exposes PresenterModule.mainPresenter() through the javax.inject Provider interface, funnelling
 * every request into one static null-checking helper.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IMainPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IMainPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.mainPresenter() again.
 */
public final class PresenterModule_MainPresenterFactory implements Provider<IMainPresenter> {
  /**
   * The only state; a null module is not caught here and surfaces as a NullPointerException on the
   * first get().
   */
  private final PresenterModule module;

  public PresenterModule_MainPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMainPresenter get() {
    return mainPresenter(module);
  }

  public static PresenterModule_MainPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MainPresenterFactory(module);
  }

  public static IMainPresenter mainPresenter(PresenterModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.mainPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

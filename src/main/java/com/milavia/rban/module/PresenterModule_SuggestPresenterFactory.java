/*
 * Adapts PresenterModule.suggestPresenter() to javax.inject Provider; get() hands the stored
 * module to a static helper, which calls it and refuses null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ISuggestPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ISuggestPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.suggestPresenter() again.
 */
public final class PresenterModule_SuggestPresenterFactory implements Provider<ISuggestPresenter> {
  private final PresenterModule module;

  public PresenterModule_SuggestPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISuggestPresenter get() {
    return suggestPresenter(module);
  }

  public static PresenterModule_SuggestPresenterFactory create(PresenterModule module) {
    return new PresenterModule_SuggestPresenterFactory(module);
  }

  /**
   * Dagger's checkNotNull raises NullPointerException with this message when the module yields
   * null.
   */
  public static ISuggestPresenter suggestPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.suggestPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes PresenterModule.recommendPresenter() through the javax.inject Provider interface,
 * funnelling each request into one static null-checking helper.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IRecommendPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IRecommendPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.recommendPresenter() again.
 */
public final class PresenterModule_RecommendPresenterFactory implements Provider<IRecommendPresenter> {
  private final PresenterModule module;

  public PresenterModule_RecommendPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IRecommendPresenter get() {
    // Uses the static helper so provider-based and direct static callers get identical null
    // handling.
    return recommendPresenter(module);
  }

  public static PresenterModule_RecommendPresenterFactory create(PresenterModule module) {
    return new PresenterModule_RecommendPresenterFactory(module);
  }

  public static IRecommendPresenter recommendPresenter(PresenterModule instance) {
    // Null from the module throws NullPointerException with this message; otherwise the presenter
    // comes back as is.
    return Preconditions.checkNotNull(
        instance.recommendPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

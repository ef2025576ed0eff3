/*
 * Adapts PresenterModule.interactPresenter(), whose result is typed ICloseFriendsPresenter, to
 * Provider<ICloseFriendsPresenter>, with get() passing through a static null-checking helper.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ICloseFriendsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ICloseFriendsPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.interactPresenter() again.
 */
public final class PresenterModule_InteractPresenterFactory implements Provider<ICloseFriendsPresenter> {
  private final PresenterModule module;

  public PresenterModule_InteractPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICloseFriendsPresenter get() {
    return interactPresenter(module);
  }

  public static PresenterModule_InteractPresenterFactory create(PresenterModule module) {
    return new PresenterModule_InteractPresenterFactory(module);
  }

  /**
   * The module's ICloseFriendsPresenter is returned as is unless it is null; then checkNotNull
   * throws NullPointerException with the message below.
   */
  public static ICloseFriendsPresenter interactPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.interactPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

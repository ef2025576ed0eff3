/*
 * Wraps PresenterModule.invitePresenter() as a Provider<IInvitePresenter>. get() sends the stored
 * module through a static helper that insists on a non-null presenter.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IInvitePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IInvitePresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.invitePresenter() again.
 */
public final class PresenterModule_InvitePresenterFactory implements Provider<IInvitePresenter> {
  private final PresenterModule module;

  public PresenterModule_InvitePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IInvitePresenter get() {
    return invitePresenter(module);
  }

  public static PresenterModule_InvitePresenterFactory create(PresenterModule module) {
    return new PresenterModule_InvitePresenterFactory(module);
  }

  /**
   * Usable with only a module. Preconditions.checkNotNull throws NullPointerException with the
   * message below when invitePresenter() yields null, and otherwise returns the value.
   */
  public static IInvitePresenter invitePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.invitePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

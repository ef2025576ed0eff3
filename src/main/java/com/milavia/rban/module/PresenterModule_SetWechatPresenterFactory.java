/*
 * Adapts PresenterModule.setWechatPresenter() to the javax.inject Provider interface, routing each
 * get() through a static helper that rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ISetWechatPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ISetWechatPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.setWechatPresenter() again.
 */
public final class PresenterModule_SetWechatPresenterFactory implements Provider<ISetWechatPresenter> {
  private final PresenterModule module;

  public PresenterModule_SetWechatPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISetWechatPresenter get() {
    // Delegating keeps provider lookups and direct static calls on one path with the same null
    // rule.
    return setWechatPresenter(module);
  }

  public static PresenterModule_SetWechatPresenterFactory create(PresenterModule module) {
    return new PresenterModule_SetWechatPresenterFactory(module);
  }

  public static ISetWechatPresenter setWechatPresenter(PresenterModule instance) {
    // A non-null presenter passes through unchanged; null throws NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.setWechatPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

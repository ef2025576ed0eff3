/*
 * Adapts PresenterModule.wechatNumberPresenter() to javax.inject Provider: get() passes the stored
 * module to a static helper that calls it and refuses a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IWechatNumberPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IWechatNumberPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.wechatNumberPresenter() again.
 */
public final class PresenterModule_WechatNumberPresenterFactory implements Provider<IWechatNumberPresenter> {
  private final PresenterModule module;

  public PresenterModule_WechatNumberPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Shares one null check between instance calls and direct static callers.
   */
  @Override
  public IWechatNumberPresenter get() {
    return wechatNumberPresenter(module);
  }

  public static PresenterModule_WechatNumberPresenterFactory create(PresenterModule module) {
    return new PresenterModule_WechatNumberPresenterFactory(module);
  }

  /**
   * Dagger's checkNotNull raises NullPointerException with this message when the module yields
   * null; otherwise the value is returned unchanged.
   */
  public static IWechatNumberPresenter wechatNumberPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.wechatNumberPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps PresenterModule.webviewPresenter() as a javax.inject Provider for the concrete
 * WebviewPresenter type; get() forwards the stored module to a static helper that rejects null.
 */
package com.milavia.rban.module;

import com.pelrezo.pelrezo.presenter.WebviewPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides WebviewPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.webviewPresenter() again.
 */
public final class PresenterModule_WebviewPresenterFactory implements Provider<WebviewPresenter> {
  private final PresenterModule module;

  public PresenterModule_WebviewPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Routes through the static helper so both call paths share the null check.
   */
  @Override
  public WebviewPresenter get() {
    return webviewPresenter(module);
  }

  public static PresenterModule_WebviewPresenterFactory create(PresenterModule module) {
    return new PresenterModule_WebviewPresenterFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null.
   */
  public static WebviewPresenter webviewPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.webviewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts PresenterModule.countDownPopupPresenter() to Provider<ICountDownPopupPresenter>. get()
 * hands the stored module to a static helper, which fails fast if the module yields null.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ICountDownPopupPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ICountDownPopupPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.countDownPopupPresenter() again.
 */
public final class PresenterModule_CountDownPopupPresenterFactory implements Provider<ICountDownPopupPresenter> {
  private final PresenterModule module;

  public PresenterModule_CountDownPopupPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICountDownPopupPresenter get() {
    return countDownPopupPresenter(module);
  }

  public static PresenterModule_CountDownPopupPresenterFactory create(PresenterModule module) {
    return new PresenterModule_CountDownPopupPresenterFactory(module);
  }

  /**
   * Static entry point used by get() and usable without a factory. checkNotNull throws
   * NullPointerException with the message below when countDownPopupPresenter() returns null.
   */
  public static ICountDownPopupPresenter countDownPopupPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.countDownPopupPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps PresenterModule.couponPresenter() as a Provider<ICouponPresenter>. get() and the static
 * helper run the same call-then-null-check sequence.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.ICouponPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides ICouponPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.couponPresenter() again.
 */
public final class PresenterModule_CouponPresenterFactory implements Provider<ICouponPresenter> {
  private final PresenterModule module;

  public PresenterModule_CouponPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICouponPresenter get() {
    return couponPresenter(module);
  }

  public static PresenterModule_CouponPresenterFactory create(PresenterModule module) {
    return new PresenterModule_CouponPresenterFactory(module);
  }

  /**
   * Returns the module's ICouponPresenter unchanged. If couponPresenter() yields null,
   * Preconditions.checkNotNull throws NullPointerException using the message below.
   */
  public static ICouponPresenter couponPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.couponPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

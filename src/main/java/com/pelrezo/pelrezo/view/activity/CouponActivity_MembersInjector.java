/*
 * Gives an existing CouponActivity its coupon presenter. injectMembers reads the stored provider
 * once per call and passes the value to the static setter, which can also be called on its own.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ICouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<ICouponPresenter> couponPresenterProvider;

  public CouponActivity_MembersInjector(Provider<ICouponPresenter> couponPresenterProvider) {
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<ICouponPresenter> couponPresenterProvider) {
    return new CouponActivity_MembersInjector(couponPresenterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // Each injected activity costs exactly one get() call on the provider.
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  /**
   * Injects the couponPresenter property.
   */
  public static void injectCouponPresenter(CouponActivity instance,
      ICouponPresenter couponPresenter) {
    // Plain field write; a null from the provider is stored as null.
    instance.couponPresenter = couponPresenter;
  }
}

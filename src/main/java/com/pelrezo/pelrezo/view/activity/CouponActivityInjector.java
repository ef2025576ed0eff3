package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.ICouponPresenter;

import dagger.MembersInjector;

/**
 * The presenter arrives after construction, so couponPresenter is null until this runs.
 */
public final class CouponActivityInjector implements MembersInjector<CouponActivity> {

  @Override
  public void injectMembers(CouponActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectCouponPresenter(CouponActivity instance,
      ICouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}

package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter of the coupons (free message and video cards).
 */
public interface ICouponPresenter extends IBasePresenter {
    void getCouponList();

    void getMoreCouponList();

    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}

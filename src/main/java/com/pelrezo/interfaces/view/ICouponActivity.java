package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.CouponBean;

import java.util.List;

import config.BaseView;
import config.MessageCallback;

import org.jetbrains.annotations.NotNull;

public interface ICouponActivity extends BaseView {

    /**
     * Both coupon callbacks receive non-null lists, possibly empty.
     */
    void responseCoupon(@NotNull List<CouponBean> beans);

    void responseMoreCoupon(@NotNull List<CouponBean> beans);

    void toast(String content);

    void toastLong(String content);

    void showLoading();

    void hideLoading();

    void showLoading(String message);

    void showLoading(String message, long delayMilli);

    void showProgressLoading(int progress, int max);

    void showMessage(String message);

    void showMessage(String message, MessageCallback confirmCallback);

    void showMessage(String message, MessageCallback confirmCallback,
                     MessageCallback cancelCallback);

}

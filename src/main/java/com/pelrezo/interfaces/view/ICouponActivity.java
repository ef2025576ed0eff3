/*
 * Declares the callbacks for a view extending IBaseView: two CouponBean list callbacks with
 * identical non-null shapes plus the shared toast, loading and message-dialog methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.CouponBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface ICouponActivity extends IBaseView {

    void responseCoupon(@NotNull List<CouponBean> beans);

    /**
     * Same signature as responseCoupon. A separate method lets an implementation tell the two
     * results apart.
     */
    void responseMoreCoupon(@NotNull List<CouponBean> beans);

    void toast(String content);

    void toastLong(String content);

    void showLoading();

    void hideLoading();

    void showLoading(String message);

    void showLoading(String message, long delayMilli);

    void showProgressLoading(int progress, int max);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener confirmCallback);

    void showMessage(String message, IOnClickListener confirmCallback,
                     IOnClickListener cancelCallback);

}

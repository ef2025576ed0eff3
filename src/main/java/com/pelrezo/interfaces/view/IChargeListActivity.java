/*
 * Declares the callbacks for a view extending IBaseView: two ChargeBean list callbacks with
 * identical non-null shapes, a withdraw result, and the shared toast, loading and message-dialog
 * methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ChargeBean;
import com.pelrezo.interfaces.beans.pelrezo.Withdraw;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IChargeListActivity extends IBaseView {

    void onListResponse(@NotNull List<ChargeBean> beans);

    void onMoreListResponse(@NotNull List<ChargeBean> beans);

    /**
     * Passes a success flag, a nullable Withdraw and a non-null message. Null-check the Withdraw
     * before reading it.
     */
    void onResponseWithdraw(boolean success, @Nullable Withdraw bean, @NotNull String message);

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

/*
 * Declares the callbacks for a view extending IBaseView: a withdraw result, an exchange result,
 * and the shared toast, loading and message-dialog methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.Withdraw;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IExchangeCrystalActivity extends IBaseView {

    /**
     * Both the Withdraw and the trailing String test are nullable here, so check each before use.
     */
    void onResponseWithdraw(boolean success, @Nullable Withdraw bean, @Nullable String test);

    /**
     * A nullable boxed Boolean with a non-null message; unboxing the Boolean without a null check
     * throws NullPointerException.
     */
    void onExchange(@Nullable Boolean bean, @NotNull String message);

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

package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.BankCard;

import config.BaseView;
import config.MessageCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IBankCardActivity extends BaseView {

    /**
     * realName may be null, so do not assume a name is on record.
     */
    void bindBankCard(@Nullable String realName);

    void onUpdateComplete();

    /**
     * bankCard may be null even when success is true. message is always supplied.
     */
    void onBankCardResponse(boolean success, @Nullable BankCard bankCard, @NotNull String message);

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

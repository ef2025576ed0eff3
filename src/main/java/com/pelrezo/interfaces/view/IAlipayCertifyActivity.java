package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.AlipayCertifyBean;

import config.BaseView;
import config.MessageCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IAlipayCertifyActivity extends BaseView {

    /**
     * bean may be null whatever success says, so check it before use. message is never null and
     * can be shown directly.
     */
    void onAlipayCertify(boolean success, @Nullable AlipayCertifyBean bean, @NotNull String message);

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

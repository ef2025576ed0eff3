package com.pelrezo.interfaces.view;

import config.BaseView;
import config.MessageCallback;

public interface IAutographActivity extends BaseView {

    /**
     * Carries no payload. This interface declares no matching failure callback.
     */
    void updateSuccess();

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

package com.pelrezo.interfaces.view;

import config.BaseView;
import config.MessageCallback;

import org.jetbrains.annotations.NotNull;

public interface IAudioActivity extends BaseView {

    /**
     * url is declared non-null, but an empty string is not ruled out, so check before loading it.
     */
    void onAudioResponse(@NotNull String url);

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

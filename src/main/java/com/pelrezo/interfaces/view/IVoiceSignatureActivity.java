package com.pelrezo.interfaces.view;

import config.DialogAction;
import config.IBaseView;

import org.jetbrains.annotations.NotNull;

public interface IVoiceSignatureActivity extends IBaseView {

    /**
     * The signature string is declared non-null.
     */
    void onSignatureResponse(@NotNull String signature);

    /**
     * This callback carries no payload, unlike onSignatureResponse.
     */
    void onVoiceSignatureResponse();

    void hideLoading();

    void showLoading();

    void showLoading(String msg);

    void showLoading(String msg, long timeout);

    void showMessage(String msg);

    void showMessage(String msg, DialogAction action);

    void showMessage(String msg, DialogAction confirmAction, DialogAction cancelAction);

    void showProgressLoading(int progress, int max);

    void toast(String msg);

    void toastLong(String msg);
}

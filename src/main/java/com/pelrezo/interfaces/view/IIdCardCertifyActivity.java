package com.pelrezo.interfaces.view;

import config.BaseView;
import config.DialogAction;

import org.jetbrains.annotations.NotNull;

public interface IIdCardCertifyActivity extends BaseView {

    /**
     * The message is non-null for both success and failure.
     */
    void onComplete(boolean success, @NotNull String message);

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, DialogAction action);

    void showMessage(String message, DialogAction positiveAction, DialogAction negativeAction);

    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}

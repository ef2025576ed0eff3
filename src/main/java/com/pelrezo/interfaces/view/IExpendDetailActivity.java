package com.pelrezo.interfaces.view;

import config.BaseView;
import config.DialogAction;

import org.jetbrains.annotations.NotNull;

public interface IExpendDetailActivity extends BaseView {
    /**
     * The message is non-null whether or not the redeem succeeded, so it can be shown in both
     * cases.
     */
    void onRedeemResponse(boolean success, @NotNull String message);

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

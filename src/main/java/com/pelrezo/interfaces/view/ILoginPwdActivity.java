package com.pelrezo.interfaces.view;

import config.BaseView;
import config.DialogAction;

public interface ILoginPwdActivity extends BaseView {
    /**
     * Success carries no data, unlike the code-login variant, which passes isTemporary.
     */
    void onLoginSuccess();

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

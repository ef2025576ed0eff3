package com.pelrezo.interfaces.view;

import config.DialogAction;
import config.IBaseView;

public interface IWebviewActivity extends IBaseView {
    /**
     * This is declared separately from hideLoading, so implementers must handle both callbacks.
     */
    void onOffLoading();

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

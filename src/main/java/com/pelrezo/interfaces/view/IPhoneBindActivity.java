package com.pelrezo.interfaces.view;

import config.BaseView;
import config.DialogCallback;

/**
 * View contract for phone binding. onInputCode and onBindPhone carry no arguments.
 */
public interface IPhoneBindActivity extends BaseView {

    void showLoading(String message, long timeoutMill);

    void showLoading(String message);

    void showLoading();

    void hideLoading();

    void showMessage(String message, DialogCallback okCallback, DialogCallback cancelCallback);

    void showMessage(String message, DialogCallback okCallback);

    void showMessage(String message);

    void toast(String message);

    void toastLong(String message);

    void showProgressLoading(int curSize, int totalSize);

    void onInputCode();

    void onBindPhone();
}

package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.GreetingBean;

import java.util.List;

import config.BaseView;
import config.DialogAction;

import org.jetbrains.annotations.NotNull;

public interface IGreetingActivity extends BaseView {
    /**
     * Receives the greeting list, which is never null.
     */
    void onGreetingResponse(@NotNull List<GreetingBean> ls);

    /**
     * Carries no data, so any updated state must be read from elsewhere.
     */
    void onUpdateGreeting();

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

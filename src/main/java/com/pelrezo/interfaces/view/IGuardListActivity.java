package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.GuardBean;

import java.util.List;

import config.BaseView;
import config.DialogAction;

import org.jetbrains.annotations.NotNull;

public interface IGuardListActivity extends BaseView {
    /**
     * Receives the guard list, which is never null.
     */
    void onGuardResponse(@NotNull List<GuardBean> ls);

    /**
     * A plain non-null message, separate from the showMessage dialog overloads.
     */
    void onMessageResponse(@NotNull String message);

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

/*
 * A withdraw screen receives a non-null ChargeBean list, a settings result and a withdraw result,
 * together with the shared loading and message helpers.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ChargeBean;
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;
import com.pelrezo.interfaces.beans.pelrezo.Withdraw;

import java.util.List;

import com.pelrezo.interfaces.base.IOnClickListener;
import com.pelrezo.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IWithdrawActivity extends IBaseView {

    void onListResponse(@NotNull List<ChargeBean> list);

    void onSettingsResponse(boolean result, @Nullable SettingsResponse settingsResponse, @NotNull String msg);

    /**
     * As with the settings result, the Withdraw object may be null while msg is always non-null,
     * so the message can be shown whatever the outcome.
     */
    void onResponseWithdraw(boolean result, @Nullable Withdraw withdraw, @NotNull String msg);

    void hideLoading();

    void showLoading();

    void showLoading(String msg);

    void showLoading(String msg, long timeout);

    void showMessage(String msg);

    void showMessage(String msg, IOnClickListener action);

    void showMessage(String msg, IOnClickListener confirmAction, IOnClickListener cancelAction);

    void showProgressLoading(int progress, int max);

    void toast(String msg);

    void toastLong(String msg);
}

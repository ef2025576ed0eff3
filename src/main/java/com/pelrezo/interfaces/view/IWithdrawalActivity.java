/*
 * A withdrawal screen gets optional card information, a withdrawal signal with no arguments, and
 * settings and withdraw results, with the common loading and message helpers.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;
import com.pelrezo.interfaces.beans.pelrezo.Withdraw;
import com.pelrezo.interfaces.beans.pelrezo.WithdrawCardBean;

import com.pelrezo.interfaces.base.IOnClickListener;
import com.pelrezo.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IWithdrawalActivity extends IBaseView {

    void onCardInformation(@Nullable WithdrawCardBean cardBean);

    void onWithdrawal();

    void onSettingsResponse(boolean result, @Nullable SettingsResponse settingsResponse, @NotNull String msg);

    /**
     * Here msg is nullable, unlike IWithdrawActivity's version of this callback, so any code
     * shared between the two must null-check the message.
     */
    void onResponseWithdraw(boolean result, @Nullable Withdraw withdraw, @Nullable String msg);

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

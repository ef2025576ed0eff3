/*
 * Presenter contract for card withdrawals that requests settings and withdraw data, reads card
 * information, opens customer service from a Context and submits a withdrawal with an int channel
 * and a float amount.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IWithdrawalPresenter extends IBasePresenter {
    void requestSetting();

    void requestWithdraw();

    void withdrawal(int channel, float amount, @NotNull String bank, @NotNull String branch, @NotNull String cardholderName, @NotNull String cardNumber);

    void getCardInformation();

    void customerService(@NotNull Context context);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}

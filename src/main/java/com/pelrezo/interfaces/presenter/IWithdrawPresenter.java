/*
 * Presenter contract that requests a charge list by type, withdraw data and settings, and submits
 * a withdrawal with an int id, a float amount, an account and a name.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IWithdrawPresenter extends IBasePresenter {
    void requestChargeList(@NotNull String type);

    void requestWithdraw();

    void requestSetting();

    void withdraw(int withdraw_id, float amount, @NotNull String account, @NotNull String name);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}

/*
 * Extends IBasePresenter with void login-flow calls; login is overloaded, and every String
 * parameter here is @NotNull.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ILoginCodePresenter extends IBasePresenter {

    void requestCode(@NotNull String phoneNum);

    void login(@NotNull String phoneNum, @NotNull String code, @NotNull String deviceId);

    /**
     * Same as the three-argument login, with an extra token String appended.
     */
    void login(@NotNull String phoneNum, @NotNull String code, @NotNull String deviceId, @NotNull String token);

    void closeView();

    void getSettings();

    /**
     * Takes both cloud values as plain Strings and returns nothing.
     */
    void getTemporaryToken(@NotNull String cloudSecretId, @NotNull String cloudSecretKey);

    void updateDevice(@NotNull String phoneNum, @NotNull String deviceId);

    void loginWx();

    void customerService(@NotNull Context context);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}

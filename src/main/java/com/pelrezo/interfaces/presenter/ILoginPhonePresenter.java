/*
 * Extends IBasePresenter with a code request, a login, closeView and customerService, all void.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ILoginPhonePresenter extends IBasePresenter {
    void requestCode(@NotNull String phone);

    /**
     * Unlike requestCode, no phone number is passed here; login gets a code and three cloud
     * Strings.
     */
    void login(@NotNull String code, @NotNull String cloudSecretId, @NotNull String cloudSecretKey, @NotNull String cloudToken);

    void closeView();

    void customerService(@NotNull Context context);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}

/*
 * Declares callbacks for sex-based updates for login and for registration, a code request result,
 * a login message, and a login success flagged as temporary or not. It also covers a temporary
 * token, app version permission and number, and a settings result. Loading, message, progress and
 * toast overloads follow.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;
import com.pelrezo.interfaces.beans.pelrezo.TemporaryTokenBean;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ILoginCodeActivity extends IBaseView {

    /**
     * updateInfo and updateInfoForRegister take the same single int; only the method called tells
     * the two cases apart.
     */
    void updateInfo(int sex);

    void updateInfoForRegister(int sex);

    void requestCodeResponse(boolean success, @NotNull String message);

    void loginResponse(@NotNull String message);

    /**
     * Unlike ILoginPhoneActivity and ILoginPwdActivity, this onLoginSuccess carries an isTemporary
     * flag.
     */
    void onLoginSuccess(boolean isTemporary);

    void onTemporaryToken(@NotNull TemporaryTokenBean e);

    void onAppVersionPermission();

    void onAppVersionNumber(@NotNull String version);

    void onSettingsResponse(boolean isOpenWXLogin, @Nullable SettingsResponse settings, @NotNull String message);

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, long delay);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener action);

    void showMessage(String message, IOnClickListener positiveAction, IOnClickListener negativeAction);

    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}

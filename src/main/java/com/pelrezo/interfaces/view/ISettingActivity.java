/*
 * View contract for a settings screen. It gets certification status, skin switch, general
 * settings, skin settings and cancellation results. Most result callbacks pass a success flag with
 * a non-null tag or path, and any bean is @Nullable.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean;
import com.pelrezo.interfaces.beans.pelrezo.Setting;
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ISettingActivity extends IBaseView {

    void showLoading(String message, long timeoutMill);

    void showLoading(String message);

    void showLoading();

    void hideLoading();

    void showMessage(String message, IOnClickListener okCallback, IOnClickListener cancelCallback);

    void showMessage(String message, IOnClickListener okCallback);

    void showMessage(String message);

    void toast(String message);

    void toastLong(String message);

    void showProgressLoading(int curSize, int totalSize);

    //实名认证状态发生变化
    void onStatusChanged(@NotNull CertifyStatusBean settings);

    /**
     * The third argument is a non-null path, not a tag. The Setting bean may be null.
     */
    void onSkinSwitchResponse(boolean isSuccess, @Nullable Setting bean, @NotNull String path);

    /**
     * onSettingsResponse and onSkinSettingsResponse share one signature, so the callback name
     * alone routes the result.
     */
    void onSettingsResponse(boolean isSuccess, @Nullable SettingsResponse bean, @NotNull String tag);

    void onSkinSettingsResponse(boolean isSuccess, @Nullable SettingsResponse bean, @NotNull String tag);

    /**
     * Only a flag and a tag are passed.
     */
    void onCancellationResponse(boolean isSuccess, @NotNull String tag);
}

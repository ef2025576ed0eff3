/*
 * Declares the callbacks for a view extending IBaseView: a SettingsResponse result, a single
 * Setting result, and the shared toast, loading and message-dialog methods.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.Setting;
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IChargeSettingActivity extends IBaseView {

    /**
     * Passes a result flag, a nullable SettingsResponse and a non-null message. Null-check the
     * bean before use.
     */
    void onSettingsResponse(boolean result, @Nullable SettingsResponse bean, @NotNull String message);

    /**
     * Same shape as onSettingsResponse but carries a nullable Setting, so it needs the same null
     * check.
     */
    void onSettingResponse(boolean result, @Nullable Setting bean, @NotNull String message);

    void toast(String content);

    void toastLong(String content);

    void showLoading();

    void hideLoading();

    void showLoading(String message);

    void showLoading(String message, long delayMilli);

    void showProgressLoading(int progress, int max);

    void showMessage(String message);

    void showMessage(String message, IOnClickListener confirmCallback);

    void showMessage(String message, IOnClickListener confirmCallback,
                     IOnClickListener cancelCallback);

}

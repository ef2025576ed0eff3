/*
 * Declares callbacks for a first and a further InviteResponse, a settings result and a non-null
 * url, plus loading, message, progress and toast overloads.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.InviteResponse;
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IInviteActivity extends IBaseView {
    void onInviteResponse(@NotNull InviteResponse invite);

    void onMoreInviteResponse(@NotNull InviteResponse invite);

    /**
     * The flag is named b; settings may be null while b and message are always supplied.
     */
    void onSettingsResponse(boolean b, @Nullable SettingsResponse settings, @NotNull String message);

    void onUrlResponse(@NotNull String url);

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

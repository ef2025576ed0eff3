/*
 * View contract for a notification-settings screen: the shared feedback callbacks, a skin-switch
 * result with the same shape as ISettingActivity, and a permission-state boolean.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.Setting;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ISettingNewMessageActivity extends IBaseView {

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

    void onSkinSwitchResponse(boolean isSuccess, @Nullable Setting bean, @NotNull String path);

    /**
     * Receives only an enabled flag, the same signature used in IMineFragment and IMsgFriFragment.
     */
    void onShowMsgNotifyPermission(boolean enable);
}

/*
 * View contract for a screen that gets the shared loading, dialog and toast callbacks plus results
 * for settings, certification status, missions, avatar frames, withdrawals, detail totals and task
 * state. Several result callbacks pair a success flag with a @Nullable bean and a @NotNull tag. An
 * implementation must null-check the bean rather than infer its presence from the flag.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.AvatarFrameBean;
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean;
import com.pelrezo.interfaces.beans.pelrezo.MissionBean;
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;
import com.pelrezo.interfaces.beans.pelrezo.TaskResponse;
import com.pelrezo.interfaces.beans.pelrezo.Withdraw;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IMineFragment extends IBaseView {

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
    //切换到我的Tab
    void onSwitchTab();

    /**
     * The tag is always non-null, so a failed request can still be routed by tag while the bean is
     * null.
     */
    void onSettingsResponse(boolean isSuccess, @Nullable SettingsResponse bean, @NotNull String tag);

    void onInfoUpdated();

    //实名认证状态发生变化
    void onStatusChanged(@NotNull CertifyStatusBean settings);

    void onShowMsgNotifyPermission(boolean enable);

    void onMissionResponse(int i, int weekCompleteCount, @NotNull List<MissionBean> bean);

    //头像框
    void onAvatarFrameResponse(@NotNull List<AvatarFrameBean> bean);

    /**
     * Same success, nullable bean and non-null tag shape as onSettingsResponse, applied to
     * Withdraw.
     */
    void onResponseWithdraw(boolean isSuccess, @Nullable Withdraw bean, @NotNull String tag);

    /**
     * The page is an int and the three amounts are floats, so any sum or display of total, expense
     * and income carries float rounding.
     */
    void onDetailResponse(int page, float total, float expense,float income);

    void onTaskState(@Nullable TaskResponse bean);
}

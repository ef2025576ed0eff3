/*
 * View contract for a screen with top tabs, friend and banner lists, and several unread
 * indicators. Unread state comes in mixed forms: counts as ints, presence as booleans, and one
 * nullable Integer. Each indicator therefore needs its own handling.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse;
import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IMsgFriFragment extends IBaseView {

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

    //顶部切换布局
    void onSwitchTab(int i);

    void onFriendChanged(@NotNull List<AddFriendResponse> bean);

    //广告显示改变
    void onBannerChanged(@NotNull List<AdvertisementBean> bean);

    //当前消息总未读数
    void onMsgTabUnread(int i);

    void onGreetingCount(int i);

    /**
     * 是否有未读记录
     */
    void onLookedMeUnread(boolean has_unread);

    void onIsShowRocket(@Nullable Integer integer);

    void onIsForeverSpeeding(boolean status);

    void onCallMissedUnread(boolean has_unread);

    /**
     * Passes a count, unlike the boolean unread flags around it.
     */
    void onCloseFriendUnread(int count);

    /**
     * Status is a raw int. Its values are not listed here.
     */
    void onRocketAccelerateStatus(int status);

    void onShowMsgNotifyPermission(boolean enable);
}

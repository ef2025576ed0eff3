/*
 * Declares the callbacks an implementing screen receives. These cover banner ads, a settings
 * result with an invite-code flag, gift roll and gift popup data, a crystal total, free video
 * tips, permission prompts, a tab switch and a customer service request. It also declares loading,
 * message, progress and toast overloads.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean;
import com.pelrezo.interfaces.beans.pelrezo.GiftRollResponse;
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IHomeFragment extends IBaseView {

    void onBannerChanged(@NotNull List<AdvertisementBean> ls);

    void onSettingsResponse(boolean isOpenInviteCode, @Nullable SettingsResponse settings, @NotNull String message);

    void onAppVersionPermission();

    void onShowAwardPopup(@NotNull String message);

    void onFreeVideoTips(boolean show);

    /**
     * A single GiftRollResponse comes here, while onGiftsPopupChanged takes a list of them paired
     * with an isMale flag.
     */
    void onGiftRoll(@NotNull GiftRollResponse giftRoll);

    /**
     * The total is a long, so it is not limited to the int range.
     */
    void onTaskState(long totalCrystal);

    void onSwitchTab();

    void onGiftsPopupChanged(boolean isMale, @NotNull List<GiftRollResponse> gifts);

    void customerService();

    void onValentineEnableResponse(boolean success);

    void onShowMsgNotifyPermission(boolean vibrator);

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

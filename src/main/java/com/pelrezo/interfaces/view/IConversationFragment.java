/*
 * Declares callbacks that, unlike the other view interfaces here, do not extend IBaseView and
 * offer only a toast(@NotNull String) in place of the loading and message-dialog methods. It
 * covers call triggers, gift, client, cost, tip, cover, balance and history results.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean;
import com.pelrezo.interfaces.beans.pelrezo.ChatGiftBean;
import com.pelrezo.interfaces.beans.pelrezo.ClientBean;
import com.pelrezo.interfaces.beans.pelrezo.CoverBean;
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IConversationFragment {

    void onVideoCall();

    void onVoiceCall();

    void onGiftListNumber(@NotNull List<String> beans);

    /**
     * Passes a success flag, a non-null message and a nullable ClientBean. Null-check the bean
     * before use.
     */
    void onClientResponse(boolean success, @NotNull String message, @Nullable ClientBean bean);

    void onCheckCost(boolean success, @NotNull String message, @Nullable FemaleCostBean bean);

    void onTipsResponse(@NotNull List<AdvertisementBean> bean);

    void onCoverUpdate(@NotNull List<CoverBean> bean);

    /**
     * Nullable boxed Boolean, so it may be true, false or null.
     */
    void onHarass(@Nullable Boolean success);

    void onPayPopupShown();

    /**
     * isVideo is passed as a non-null String, not a boolean, so compare its text rather than treat
     * it as a flag.
     */
    void onBalanceNotEnough(@NotNull String isVideo);

    void onFreeVideoTips(boolean hour);

    void notificationRefreshFragment();

    void onNextImAct(@NotNull String content);

    void onNextImActView();

    void onHistoryMessagesResponse();

    /**
     * Reports a success flag, an int giftNo and a non-null ChatGiftBean. The bean is present even
     * when success is false.
     */
    void onGiftSendResponse(boolean success, int giftNo, @NotNull ChatGiftBean bean);

    void onGiftCall(@NotNull ChatGiftBean bean);

    void toast(@NotNull String content);

}

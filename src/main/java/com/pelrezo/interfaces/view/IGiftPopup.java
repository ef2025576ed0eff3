/*
 * Declares callbacks for gift, knapsack and gift count list changes, an info update, an
 * insufficient balance case named by a type string, and a send result that flags whether a
 * knapsack gift was sent.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.GiftBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IGiftPopup {
    void onInfoUpdated();

    void onGiftCountListChanged(@NotNull List<String> giftCountList);

    void onGiftListChanged(@NotNull List<GiftBean> giftList);

    void onKnapsackListChanged(@NotNull List<GiftBean> gifts);

    void onBalanceNotEnough(@NotNull String type);

    void onGiftSendResponse(boolean isKnapGift);

    void toast(@NotNull String message);
}

/*
 * Loads gifts with a useCatch flag and sends a count of one GiftBean to a user.
 */
package com.pelrezo.interfaces.service;

import com.pelrezo.interfaces.beans.pelrezo.GiftBean;

import org.jetbrains.annotations.NotNull;

public interface IGiftService {
    void requestGift(boolean useCatch);

    void sendGift(@NotNull GiftBean giftId, @NotNull String toUserId, int count);
}

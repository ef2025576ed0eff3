/*
 * Has the same JSON shape as RechargeRewardDiamondNotify, notifyContent and diamondCount, and is
 * told apart only by its tag. Flag NONE keeps it out of storage and unread counts.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * Coins granted for registering.
 */
@MessageTag(value = "App:RegisterRewardDiamondNotify", flag = MessageTag.NONE)
public class RegisterRewardDiamondNotify extends JsonMessageContent {
    public String notifyContent;
    public int diamondCount;

    public RegisterRewardDiamondNotify() {
    }

    public RegisterRewardDiamondNotify(byte[] data) {
        decode(data);
    }
}

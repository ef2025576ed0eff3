/*
 * Carries notifyContent and diamondCount as JSON; its text is in notifyContent, not content. Flag
 * NONE keeps it unstored and uncounted.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * Coins granted for a recharge.
 */
@MessageTag(value = "App:RechargeRewardDiamondNotify", flag = MessageTag.NONE)
public class RechargeRewardDiamondNotify extends JsonMessageContent {
    public String notifyContent;
    public int diamondCount;

    public RechargeRewardDiamondNotify() {
    }

    public RechargeRewardDiamondNotify(byte[] data) {
        decode(data);
    }
}

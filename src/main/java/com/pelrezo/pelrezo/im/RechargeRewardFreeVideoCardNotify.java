/*
 * Has the same JSON shape as the message-card notice, notifyContent plus a nested ucard, under its
 * own tag. Flag NONE keeps it unstored and uncounted.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A free video card granted for a recharge.
 */
@MessageTag(value = "App:RechargeRewardFreeVideoCardNotify", flag = MessageTag.NONE)
public class RechargeRewardFreeVideoCardNotify extends JsonMessageContent {
    public String notifyContent;
    public UCard ucard;

    public RechargeRewardFreeVideoCardNotify() {
    }

    public RechargeRewardFreeVideoCardNotify(byte[] data) {
        decode(data);
    }
}

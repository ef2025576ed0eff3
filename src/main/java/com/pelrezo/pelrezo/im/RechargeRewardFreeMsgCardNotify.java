/*
 * Carries notifyContent and a nested UCard as JSON. Gson builds the UCard from the ucard key and
 * leaves it null if that key is absent, and flag NONE skips storage.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A free message card granted for a recharge.
 */
@MessageTag(value = "App:RechargeRewardFreeMsgCardNotify", flag = MessageTag.NONE)
public class RechargeRewardFreeMsgCardNotify extends JsonMessageContent {
    public String notifyContent;
    public UCard ucard;

    public RechargeRewardFreeMsgCardNotify() {
    }

    public RechargeRewardFreeMsgCardNotify(byte[] data) {
        decode(data);
    }
}

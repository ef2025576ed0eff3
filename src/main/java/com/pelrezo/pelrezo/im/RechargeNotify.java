/*
 * Carries orderId and diamondCount as JSON. Flag NONE keeps it out of storage and unread counts,
 * and missing keys leave null or 0.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * The server confirms a recharge order.
 */
@MessageTag(value = "App:RechargeNotify", flag = MessageTag.NONE)
public class RechargeNotify extends JsonMessageContent {
    public String orderId;
    public int diamondCount;
    public String content;

    public RechargeNotify() {
    }

    public RechargeNotify(byte[] data) {
        decode(data);
    }
}

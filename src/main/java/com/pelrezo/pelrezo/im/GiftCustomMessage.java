/*
 * Carries the gift's id, icon, name and count as JSON. Keys absent from received bytes leave
 * fields 0 or null, and ISCOUNTED stores the message and counts it as unread.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A gift sent from the chat's gift button.
 */
@MessageTag(value = "App:GiftCustomMessage", flag = MessageTag.ISCOUNTED)
public class GiftCustomMessage extends JsonMessageContent {
    public int giftId;
    public String giftIcon;
    public String giftName;
    public int giftCount;
    public String content;

    public GiftCustomMessage() {
    }

    public GiftCustomMessage(byte[] data) {
        decode(data);
    }
}

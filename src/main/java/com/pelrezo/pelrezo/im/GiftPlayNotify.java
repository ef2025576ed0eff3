package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A gift was sent in a chat; the receiver plays its animation and the chat shows it.
 */
@MessageTag(value = "App:GiftPlayNotify", flag = MessageTag.ISPERSISTED)
public class GiftPlayNotify extends JsonMessageContent {
    public int giftId;
    public String giftName;
    public String giftImage;
    public String giftAe;
    public int giftCount;
    public String fromUserId;
    public String fromNickname;
    public String toUserId;
    public String content;

    public GiftPlayNotify() {
    }

    public GiftPlayNotify(byte[] data) {
        decode(data);
    }
}

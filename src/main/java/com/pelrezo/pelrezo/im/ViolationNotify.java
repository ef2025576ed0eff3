package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A video call broke the rules; the call screen is told.
 */
@MessageTag(value = "App:ViolationNotify", flag = MessageTag.NONE)
public class ViolationNotify extends JsonMessageContent {
    public String roomId;
    public String content;

    public ViolationNotify() {
    }

    public ViolationNotify(byte[] data) {
        decode(data);
    }
}

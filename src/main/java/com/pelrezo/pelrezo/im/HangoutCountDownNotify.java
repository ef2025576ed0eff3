/*
 * Carries a call's roomId and countDown as JSON. With flag NONE the message is neither stored nor
 * counted, and missing keys leave null or 0.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A call will be ended after a count-down.
 */
@MessageTag(value = "App:HangoutCountDownNotify", flag = MessageTag.NONE)
public class HangoutCountDownNotify extends JsonMessageContent {
    public String roomId;
    public int countDown;
    public String content;

    public HangoutCountDownNotify() {
    }

    public HangoutCountDownNotify(byte[] data) {
        decode(data);
    }
}

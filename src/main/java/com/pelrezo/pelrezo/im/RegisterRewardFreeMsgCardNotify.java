/*
 * Carries notifyContent and a nested UCard as JSON under its own tag. A missing ucard key leaves
 * the field null, and flag NONE skips storage and counting.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A free message card granted for registering.
 */
@MessageTag(value = "App:RegisterRewardFreeMsgCardNotify", flag = MessageTag.NONE)
public class RegisterRewardFreeMsgCardNotify extends JsonMessageContent {
    public String notifyContent;
    public UCard ucard;

    public RegisterRewardFreeMsgCardNotify() {
    }

    public RegisterRewardFreeMsgCardNotify(byte[] data) {
        decode(data);
    }
}

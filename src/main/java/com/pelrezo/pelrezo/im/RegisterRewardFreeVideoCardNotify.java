/*
 * Carries notifyContent and a nested UCard whose id, name and count Gson fills from JSON. Flag
 * NONE means it is neither stored nor counted as unread.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A free video card granted for registering.
 */
@MessageTag(value = "App:RegisterRewardFreeVideoCardNotify", flag = MessageTag.NONE)
public class RegisterRewardFreeVideoCardNotify extends JsonMessageContent {
    public String notifyContent;
    public UCard ucard;

    public RegisterRewardFreeVideoCardNotify() {
    }

    public RegisterRewardFreeVideoCardNotify(byte[] data) {
        decode(data);
    }
}

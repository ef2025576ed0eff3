/*
 * Carries one unread count as JSON. Flag NONE means it is neither stored nor counted, and an
 * absent key leaves count at 0.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * How many profile visits are unread.
 */
@MessageTag(value = "App:LookedMeUnreadNotify", flag = MessageTag.NONE)
public class LookedMeUnreadNotify extends JsonMessageContent {
    public int count;

    public LookedMeUnreadNotify() {
    }

    public LookedMeUnreadNotify(byte[] data) {
        decode(data);
    }
}

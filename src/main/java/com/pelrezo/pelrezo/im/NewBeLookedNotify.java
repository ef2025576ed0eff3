/*
 * Carries the visitor's id, nickname, avatar and a count as JSON, with no content field. Flag NONE
 * keeps it out of storage and unread counts.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * Someone new looked at my profile.
 */
@MessageTag(value = "App:NewBeLookedNotify", flag = MessageTag.NONE)
public class NewBeLookedNotify extends JsonMessageContent {
    public String userId;
    public String nickname;
    public String avatar;
    public int count;

    public NewBeLookedNotify() {
    }

    public NewBeLookedNotify(byte[] data) {
        decode(data);
    }
}

/*
 * Carries the visitor's userId, nickname and avatar with a content line as JSON. The ISCOUNTED
 * flag stores it and adds to the unread count.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * The other user looked at my profile page.
 */
@MessageTag(value = "App:LookHomePageNotify", flag = MessageTag.ISCOUNTED)
public class LookHomePageNotify extends JsonMessageContent {
    public String userId;
    public String nickname;
    public String avatar;
    public String content;

    public LookHomePageNotify() {
    }

    public LookHomePageNotify(byte[] data) {
        decode(data);
    }
}

/*
 * Carries the user's id, nickname and a content line as JSON. ISPERSISTED stores it in the chat
 * without adding to the unread count.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * The other user came online.
 */
@MessageTag(value = "App:OnlineRemindMessage", flag = MessageTag.ISPERSISTED)
public class OnlineRemindMessage extends JsonMessageContent {
    public String userId;
    public String nickname;
    public String content;

    public OnlineRemindMessage() {
    }

    public OnlineRemindMessage(byte[] data) {
        decode(data);
    }
}

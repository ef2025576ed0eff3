package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A reminder in a chat, e.g. that a membership ends in some days.
 */
@MessageTag(value = "App:ChatReminderMessage", flag = MessageTag.ISPERSISTED)
public class ChatReminderMessage extends JsonMessageContent {
    public String prefix;
    public int days;
    public String content;

    public ChatReminderMessage() {
    }

    public ChatReminderMessage(byte[] data) {
        decode(data);
    }
}

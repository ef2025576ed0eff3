/*
 * Carries only a content line as JSON. ISPERSISTED stores it in the chat but does not raise the
 * unread count.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A reminder line in a chat.
 */
@MessageTag(value = "App:RemindMessage", flag = MessageTag.ISPERSISTED)
public class RemindMessage extends JsonMessageContent {
    public String content;

    public RemindMessage() {
    }

    public RemindMessage(byte[] data) {
        decode(data);
    }
}

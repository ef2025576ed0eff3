package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A message with no visible row (keeps a conversation in the list).
 */
@MessageTag(value = "App:EmptyLayoutNotify", flag = MessageTag.ISPERSISTED)
public class EmptyLayoutNotify extends JsonMessageContent {
    public String content;

    public EmptyLayoutNotify() {
    }

    public EmptyLayoutNotify(byte[] data) {
        decode(data);
    }
}

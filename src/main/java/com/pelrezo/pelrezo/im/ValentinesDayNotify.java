/*
 * Carries a title, an image string and content as JSON. ISPERSISTED keeps it in the chat history
 * without counting it as unread.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A Valentine's Day card in the chat.
 */
@MessageTag(value = "App:ValentinesDayNotify", flag = MessageTag.ISPERSISTED)
public class ValentinesDayNotify extends JsonMessageContent {
    public String title;
    public String image;
    public String content;

    public ValentinesDayNotify() {
    }

    public ValentinesDayNotify(byte[] data) {
        decode(data);
    }
}

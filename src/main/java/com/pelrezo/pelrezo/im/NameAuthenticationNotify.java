package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * Notice in a chat whether the other user passed real-name authentication.
 */
@MessageTag(value = "App:NameAuthenticationNotify", flag = MessageTag.ISPERSISTED)
public class NameAuthenticationNotify extends JsonMessageContent {
    public boolean authenticated;
    public String content;

    public NameAuthenticationNotify() {
    }

    public NameAuthenticationNotify(byte[] data) {
        decode(data);
    }
}

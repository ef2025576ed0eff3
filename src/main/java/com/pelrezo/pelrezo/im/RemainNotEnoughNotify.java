package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * The caller's balance runs low during a call.
 */
@MessageTag(value = "App:RemainNotEnoughNotify", flag = MessageTag.NONE)
public class RemainNotEnoughNotify extends JsonMessageContent {
    public String roomId;
    public String content;

    public RemainNotEnoughNotify() {
    }

    public RemainNotEnoughNotify(byte[] data) {
        decode(data);
    }
}

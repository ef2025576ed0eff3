package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A message the server sends on behalf of a user.
 */
@MessageTag(value = "App:VirtualMessageNotify", flag = MessageTag.NONE)
public class VirtualMessageNotify extends JsonMessageContent {
    public String fromUserId;
    public String content;

    public VirtualMessageNotify() {
    }

    public VirtualMessageNotify(byte[] data) {
        decode(data);
    }
}

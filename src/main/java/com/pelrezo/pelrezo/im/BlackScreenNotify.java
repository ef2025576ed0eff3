package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * The video of a call went black; the call screen is told.
 */
@MessageTag(value = "App:BlackScreenNotify", flag = MessageTag.NONE)
public class BlackScreenNotify extends JsonMessageContent {
    public String roomId;
    public String userId;
    public String content;

    public BlackScreenNotify() {
    }

    public BlackScreenNotify(byte[] data) {
        decode(data);
    }
}

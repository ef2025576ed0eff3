package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * Face check during a video call failed: a short hint.
 */
@MessageTag(value = "App:FacelessToastNotify", flag = MessageTag.NONE)
public class FacelessToastNotify extends JsonMessageContent {
    public String content;

    public FacelessToastNotify() {
    }

    public FacelessToastNotify(byte[] data) {
        decode(data);
    }
}

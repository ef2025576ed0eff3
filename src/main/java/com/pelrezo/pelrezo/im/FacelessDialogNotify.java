package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * Face check during a video call failed: a dialog.
 */
@MessageTag(value = "App:FacelessDialogNotify", flag = MessageTag.NONE)
public class FacelessDialogNotify extends JsonMessageContent {
    public String title;
    public String content;

    public FacelessDialogNotify() {
    }

    public FacelessDialogNotify(byte[] data) {
        decode(data);
    }
}

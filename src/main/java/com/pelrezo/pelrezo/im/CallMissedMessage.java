package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A call that was not answered; mediaType 0 voice, 1 video.
 */
@MessageTag(value = "App:CallMissedMessage", flag = MessageTag.ISCOUNTED)
public class CallMissedMessage extends JsonMessageContent {
    public int mediaType;
    public int status;
    public String content;

    public CallMissedMessage() {
    }

    public CallMissedMessage(byte[] data) {
        decode(data);
    }
}

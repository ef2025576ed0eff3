/*
 * Carries the finished call's roomId, a toUserId and content as JSON. Flag NONE means it is
 * neither stored nor counted.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * Asks to rate a finished video call.
 */
@MessageTag(value = "App:VideoEvaluateNotify", flag = MessageTag.NONE)
public class VideoEvaluateNotify extends JsonMessageContent {
    public String roomId;
    public String toUserId;
    public String content;

    public VideoEvaluateNotify() {
    }

    public VideoEvaluateNotify(byte[] data) {
        decode(data);
    }
}

/*
 * Carries taskId, diamondCount and content as JSON. Flag NONE keeps it out of storage and unread
 * counts, and missing keys leave null or 0.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A task reward (red envelope) is ready.
 */
@MessageTag(value = "App:TaskRedBagNotify", flag = MessageTag.NONE)
public class TaskRedBagNotify extends JsonMessageContent {
    public String taskId;
    public int diamondCount;
    public String content;

    public TaskRedBagNotify() {
    }

    public TaskRedBagNotify(byte[] data) {
        decode(data);
    }
}

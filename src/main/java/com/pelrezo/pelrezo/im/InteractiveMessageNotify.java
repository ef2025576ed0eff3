/*
 * Carries greeting state and counters as JSON. InteractiveMessageProvider shows only content, and
 * ISCOUNTED stores the message and counts it as unread.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * An interaction (greeting) I sent, shown in the chat.
 */
@MessageTag(value = "App:InteractiveMessageNotify", flag = MessageTag.ISCOUNTED)
public class InteractiveMessageNotify extends JsonMessageContent {
    public int chatState;
    public String prefix;
    public String toPrefix;
    public int chatCount;
    public String prefix2;
    public int index;
    public String content;

    public InteractiveMessageNotify() {
    }

    public InteractiveMessageNotify(byte[] data) {
        decode(data);
    }
}

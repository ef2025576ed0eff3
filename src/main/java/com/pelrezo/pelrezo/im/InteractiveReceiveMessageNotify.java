/*
 * Has the same fields and JSON handling as InteractiveMessageNotify but its own tag, so receivers
 * tell the two apart by tag alone. It is stored and counted as unread.
 */
package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * An interaction (greeting) I received, shown in the chat.
 */
@MessageTag(value = "App:InteractiveReceiveMessageNotify", flag = MessageTag.ISCOUNTED)
public class InteractiveReceiveMessageNotify extends JsonMessageContent {
    public int chatState;
    public String prefix;
    public String toPrefix;
    public int chatCount;
    public String prefix2;
    public int index;
    public String content;

    public InteractiveReceiveMessageNotify() {
    }

    public InteractiveReceiveMessageNotify(byte[] data) {
        decode(data);
    }
}

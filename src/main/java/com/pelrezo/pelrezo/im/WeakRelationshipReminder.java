package com.pelrezo.pelrezo.im;

import io.rong.imlib.MessageTag;

/**
 * A hint to greet a user one has only a weak relation to.
 */
@MessageTag(value = "App:WeakRelationshipReminder", flag = MessageTag.NONE)
public class WeakRelationshipReminder extends JsonMessageContent {
    public String userId;
    public String content;

    public WeakRelationshipReminder() {
    }

    public WeakRelationshipReminder(byte[] data) {
        decode(data);
    }
}

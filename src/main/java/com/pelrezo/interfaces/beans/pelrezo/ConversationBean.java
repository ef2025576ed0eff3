package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A long-pressed conversation or message; status 1 is pinned.
 */
public class ConversationBean {
    public String targetId;
    public String content;
    public int status;

    public ConversationBean(String targetId, int status, String content) {
        this.targetId = targetId;
        this.status = status;
        this.content = content;
    }
}

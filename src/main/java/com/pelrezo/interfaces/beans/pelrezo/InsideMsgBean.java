package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A notice shown on top (IInsideMsgService, IFloatingWindowService): its kind, texts, the sender.
 */
public class InsideMsgBean {
    public String type;
    public String title;
    public String content;
    public String avatar;
    public String targetId;
}

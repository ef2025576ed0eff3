package com.pelrezo.interfaces.beans.pelrezo;

/**
 * Passed to onUnreadResponse: the unread count of one chat partner.
 */
public class UnreadBean {
    public String targetId;
    public int count;
}

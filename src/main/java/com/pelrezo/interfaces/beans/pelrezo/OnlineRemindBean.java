/*
 * Pairs a targetId string with an int status.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class OnlineRemindBean {
    public String targetId;
    public int status;
}

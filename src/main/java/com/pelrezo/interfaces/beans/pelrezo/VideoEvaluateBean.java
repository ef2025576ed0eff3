/*
 * Holds a targetUid string and an rcRoom string.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class VideoEvaluateBean {
    public String targetUid;
    public String rcRoom;
}

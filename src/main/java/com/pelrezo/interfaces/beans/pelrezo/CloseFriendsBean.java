/*
 * A close friend's id, nickname, avatar, frame and tag, with intimacy as a float.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class CloseFriendsBean {
    public String uid;
    public String nickname;
    public float intimacy;
    public String avatar;
    public String frame;
    public String tag;
}

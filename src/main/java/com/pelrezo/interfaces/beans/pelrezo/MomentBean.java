package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A moment; images is a comma-separated list, createdAt in milliseconds.
 */
public class MomentBean {
    public String id;
    public String user_id;
    public String nickname;
    public String avatar;
    public String content;
    public String images;
    public String video;
    public long createdAt;
    public int status;
    public boolean has_liked;
    public boolean hasChat;
    public int real_people;
}

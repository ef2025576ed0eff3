package com.pelrezo.interfaces.beans.pelrezo;

/**
 * The avatar frame and label an event gives the user with this id.
 */
public class AvatarFrameBean {
    public String id;
    public String frame;
    public String tag;
}

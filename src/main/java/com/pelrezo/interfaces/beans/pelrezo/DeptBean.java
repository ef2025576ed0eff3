package com.pelrezo.interfaces.beans.pelrezo;

/**
 * One income record; giver_avatar is the avatar of the user it came from.
 */
public class DeptBean {
    public String giver_avatar;
}

package com.pelrezo.interfaces.beans.pelrezo;

/**
 * One income record; giver_avatar is the avatar of the user it came from, crystals what it earned.
 */
public class DeptBean {
    public String giver_avatar;
    public String giver_nickname;
    public double crystals;
    public long createdAt;
}

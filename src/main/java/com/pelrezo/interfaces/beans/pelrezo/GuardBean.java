/*
 * One entry of GuardResponse.list: an id, avatar, nickname and an int total.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class GuardBean {
    public String id;
    public String avatar;
    public String nickname;
    public int total;
}

/*
 * A blocked user's id, nickname, avatar and a long creation time.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class BlacklistBean {
    public String uid;
    public String nickname;
    public String avatar;
    public long createdAt;
}

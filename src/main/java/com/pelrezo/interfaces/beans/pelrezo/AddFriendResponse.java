package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A friend request received; status 0 is still waiting for an answer.
 */
public class AddFriendResponse {
    public String id;
    public String send_id;
    public String sender_nickname;
    public String sender_avatar;
    public int status;
}

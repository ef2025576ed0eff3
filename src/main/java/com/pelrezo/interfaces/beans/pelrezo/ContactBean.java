package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A friend; its row in the contact list is the SortModel part.
 */
public class ContactBean extends SortModel {
    public String friend_id;
    public String friend_nickname;
    public String friend_avatar;
}

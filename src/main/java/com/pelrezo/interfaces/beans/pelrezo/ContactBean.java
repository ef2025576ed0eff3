package com.pelrezo.interfaces.beans.pelrezo;

public class ContactBean extends SortModel {
    public String friend_id;
    public String friend_nickname;
}

/*
 * Holds both sides of a like, each with a name and an avatar, plus chat, status, sex, age and city
 * fields.
 */
package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A like (or visit) between user_id and the followed user.
 */
public class LikeBean {
    public String user_id;
    public String followed_id;
    public String user_name;
    public String user_avatar;
    public String follower_name;
    public String follower_avatar;
    public String createdAt;
    public String updatedAt;
    public boolean hasChat;
    public int rt_status;
    public int sex;
    public int age;
    public String current_city;

    /**
     * getUser_id returns the raw field for callers that use the getter by name.
     */
    public String getUser_id() {
        return user_id;
    }
}

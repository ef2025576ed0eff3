/*
 * Carries another user's profile and status in public fields named as the data arrives. Only some
 * of the fields have getters, so other code reads the rest directly.
 */
package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

/**
 * Another user as the lists and profile pages show them.
 */
public class ClientBean {
    public String id;
    public String nickname;
    public String avatar;
    public int sex;
    public int age;
    /**
     * Only current_city carries a nullability annotation, so callers must expect null there.
     */
    public @androidx.annotation.Nullable String current_city;
    public String height;
    public String occupation;
    public String income;
    public int marital_status;
    public int online_status;
    public int rt_status;
    public boolean isNearby;
    public boolean is_high_quality;
    public boolean is_new;
    public boolean real_name;
    public boolean real_people;
    public boolean is_my_like;
    public int beLiked_amount;
    public String voice;
    public int voice_duration;
    public String shortVideo;
    public String description;
    public List<String> albums;
    public boolean hasChat;

    public String getId() {
        return id;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    /**
     * The Nullable annotation on the getter makes Kotlin callers see String? rather than a
     * platform type.
     */
    public @androidx.annotation.Nullable String getCurrent_city() {
        return current_city;
    }

    public int getMarital_status() {
        return marital_status;
    }

    public boolean getReal_people() {
        return real_people;
    }

    public boolean getReal_name() {
        return real_name;
    }

    public boolean isNearby() {
        return isNearby;
    }

    /**
     * Java keeps methods and fields in separate namespaces, so this method and the next can share
     * their fields' names.
     */
    public boolean is_high_quality() {
        return is_high_quality;
    }

    public boolean is_new() {
        return is_new;
    }
}

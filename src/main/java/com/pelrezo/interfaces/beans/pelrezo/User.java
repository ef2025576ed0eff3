/*
 * Besides identity fields and counters, it nests Wallet, which holds diamondCount as a float.
 */
package com.pelrezo.interfaces.beans.pelrezo;

/**
 * The signed-in user.
 */
public class User {
    public String id;

    public String nickname;
    public String avatar;
    public int sex;
    public String mjcode;
    public String phone;
    public String description;
    public int like_amount;
    public int beLiked_amount;
    public int beLooked_amount;
    public int bothLike_amount;
    public boolean is_high_quality;
    /**
     * Stays null when the JSON has no wallet object, so check for null before reading
     * diamondCount.
     */
    public Wallet wallet;

    public int getSex() {
        return sex;
    }

    public boolean is_high_quality() {
        return is_high_quality;
    }

    public static class Wallet {
        public float diamondCount;
    }
}

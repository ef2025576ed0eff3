package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A gift shown in the rolling banner for duration seconds.
 */
public class GiftRollResponse {
    public Sender sender;
    public String text;
    public int duration;

    public static class Sender {
        public String name;
    }
}

package com.pelrezo.pelrezo.im;

/**
 * A free message or video card that a reward notice grants.
 */
public class UCard {
    public String id;
    public String name;
    public int count;
}

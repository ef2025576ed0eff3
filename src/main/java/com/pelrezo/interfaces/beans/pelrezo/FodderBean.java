package com.pelrezo.interfaces.beans.pelrezo;

/**
 * The user's voice clip (an object key).
 */
public class FodderBean {
    public String voice;
}

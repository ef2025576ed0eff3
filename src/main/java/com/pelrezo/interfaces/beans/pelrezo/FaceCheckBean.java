/*
 * Holds a message string and an integer duration.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class FaceCheckBean {
    public String message;
    public int duration;
}

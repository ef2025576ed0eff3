/*
 * A message, an int duration and needEndCall stored as an int.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class ViolationBean {
    public String message;
    public int duration;
    public int needEndCall;
}

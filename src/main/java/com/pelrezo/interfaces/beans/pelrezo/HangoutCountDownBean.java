/*
 * Carries a single int, duration, which is 0 when unset.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class HangoutCountDownBean {
    public int duration;
}

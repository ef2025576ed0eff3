/*
 * An int result code and a message string.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class StrangerHiBean {
    public int result;
    public String msg;
}

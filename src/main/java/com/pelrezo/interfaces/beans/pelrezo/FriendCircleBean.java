/*
 * A plain data holder with two public strings: imgUri and text.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class FriendCircleBean {
    public String imgUri;
    public String text;
}

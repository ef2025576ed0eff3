/*
 * A title and content pair, both plain strings.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class NotificationBean {
    public String title;
    public String content;

}

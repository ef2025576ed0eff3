/*
 * A content text with createdAt kept as a long.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class SystemMessage {
    public String content;
    public long createdAt;
}

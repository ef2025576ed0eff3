/*
 * An answer that holds a single token string.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class DefaultResponse {
    public String token;
}

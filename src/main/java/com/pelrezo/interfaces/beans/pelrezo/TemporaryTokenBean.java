package com.pelrezo.interfaces.beans.pelrezo;

/**
 * Pairs a rongyunToken string with a User object.
 */
public class TemporaryTokenBean {
    public String rongyunToken;
    public User user;
}

/*
 * Holds two tokens, openId, and the User and Setting objects from one answer.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class ClientLoginBean {
    public String token;
    public String rongyunToken;
    public String openId;
    public User user;
    public Setting setting;

}

package com.pelrezo.interfaces.beans.pelrezo;

/**
 * Passed to onIntimacyResponse: the intimacy with one chat partner.
 */
public class IntimacyBean {
    public String targetId;
    public float intimacy;
}

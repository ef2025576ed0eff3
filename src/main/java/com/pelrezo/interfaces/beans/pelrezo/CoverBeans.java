package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A banner image; idsss shows it sharp with round corners, otherwise blurred.
 */
public class CoverBeans {
    public boolean idsss;
    public String signUrl;
}

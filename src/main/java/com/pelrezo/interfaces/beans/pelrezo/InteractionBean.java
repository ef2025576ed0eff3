/*
 * success is a boxed Boolean, so it is null rather than false when unset.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class InteractionBean {
    public Boolean success;
    public String msg;
}

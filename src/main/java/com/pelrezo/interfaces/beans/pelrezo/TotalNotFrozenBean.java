/*
 * Created and updated times as strings, and diamonds as a double.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class TotalNotFrozenBean {
    public String createdAt;
    public String updatedAt;
    public double diamonds;
}

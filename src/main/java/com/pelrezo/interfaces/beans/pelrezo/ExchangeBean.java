/*
 * One exchange record whose time and both amounts stay the strings received, each with a getter.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class ExchangeBean {
    public String time;
    public String crystals;
    public String diamonds;

    public String getTime() {
        return time;
    }

    public String getCrystals() {
        return crystals;
    }

    public String getDiamonds() {
        return diamonds;
    }
}

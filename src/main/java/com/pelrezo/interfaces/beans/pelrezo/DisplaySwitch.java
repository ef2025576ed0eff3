package com.pelrezo.interfaces.beans.pelrezo;

/**
 * Which pay channels are shown: "Y" or "N".
 */
public class DisplaySwitch {
    public String ali;
    public String wechat;

    public String getAli() {
        return ali;
    }

    public String getWechat() {
        return wechat;
    }
}

/*
 * Like WechatInfoBean but with snake-case audit_code, a url, and float intimacy, gap and current.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class WechatStatusBean {
    public String code;
    public String audit_code;
    public String url;
    public int status;
    public float intimacy;
    public float gap;
    public float current;
}

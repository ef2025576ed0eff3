/*
 * A code, its auditCode, an int status and an int intimacy.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class WechatInfoBean {
    public String code;
    public String auditCode;
    public int status;
    public int intimacy;
}

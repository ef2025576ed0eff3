package com.pelrezo.interfaces.beans.pelrezo;

/**
 * An Alipay identity certification started: its id (kept until the check) and the link that opens
 * Alipay to finish it.
 */
public class AlipayCertifyBean {
    public String certifyId;
    public String certifyUrl;
}

package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A video or message coupon; the validity dates are in milliseconds.
 */
public class CouponBean {
    public String name;
    public String type;
    public int message_count;
    public long effect_start;
    public long effect_end;
}

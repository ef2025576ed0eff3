/*
 * Public fields only; gift_total and status stay strings, while original_diamond_count is an int
 * and createdAt a long.
 */
package com.pelrezo.interfaces.beans.pelrezo;

/**
 * One spending record; createdAt in milliseconds.
 */
public class ExpendBean {
    public String id;
    public String gift_id;
    public String gift_name;
    public String gift_origin_name;
    public String gift_total;
    public String recipient_id;
    public String recipient_name;
    public int original_diamond_count;
    public String status;
    public long createdAt;
}

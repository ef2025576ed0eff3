package com.pelrezo.interfaces.beans.pelrezo;

/**
 * One wallet record. amount is in cents; createdAt in milliseconds.
 */
public class ChargeBean {
    public String id;
    public String type;
    public String status;
    public int amount;
    public double diamond_count;
    public double crystal_count;
    public String reference_type;
    public String remark;
    public long createdAt;
}

package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

/**
 * A coin package on sale; cost is in cents, the rates in percent.
 */
public class DiamondGoodsBean {
    public String id;
    public int amount;
    public int cost;
    public float cost_discount_rate;
    public float amount_discount_rate;
    public boolean isNew;
    public boolean is_bonus_rewards;
    public boolean isProtect;
    public List<String> videoCardIds;
    public List<String> msgCardIds;

    public boolean isProtect() {
        return isProtect;
    }
}

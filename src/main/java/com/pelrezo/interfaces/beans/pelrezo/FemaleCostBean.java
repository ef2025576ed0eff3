/*
 * Public fields; getters cover only remainDiamonds, minVideoCost and minChatCost, so the others
 * are read directly.
 */
package com.pelrezo.interfaces.beans.pelrezo;

/**
 * What contacting a user costs, and the caller's remaining coins.
 */
public class FemaleCostBean {
    public int remainDiamonds;
    public int minVideoCost;
    public int minChatCost;
    public int minIntimacy;
    public boolean isblock;
    public int msgCards;
    public int videoCards;

    public int getRemainDiamonds() {
        return remainDiamonds;
    }

    public int getMinVideoCost() {
        return minVideoCost;
    }

    public int getMinChatCost() {
        return minChatCost;
    }
}

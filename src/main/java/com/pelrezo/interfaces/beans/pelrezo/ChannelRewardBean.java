/*
 * Carries a single integer, diamonds.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class ChannelRewardBean {
    public int diamonds;
}

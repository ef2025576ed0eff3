package com.pelrezo.interfaces.beans.pelrezo;

/**
 * One row of the event ranking; pre is the score gap to the row above.
 */
public class ActivityRankingBean {
    public String avatar;
    public String nickname;
    public int pre;
}

package com.pelrezo.interfaces.beans.pelrezo;

/**
 * One reward record of the event.
 */
public class RewardProgressBean {
    public String avatar;
    public String nickname;
    public int cp_level;
    public String checkPointName;
    public String pass_value;
    public String rewardName;
    public String date;
}

/*
 * An invitation summary: the invitee list, its total, a rate, income figures and today's count.
 */
package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

public class InviteResponse {
    public List<Invitee> list;
    public int total;
    public float invitationRate;
    public float totalInvitedIncome;
    public float invitedIncomeToday;
    public int invitedToday;

    /**
     * Each invitee has an avatar, nickname, float income and a long createdAt.
     */
    public static class Invitee {
        public String avatar;
        public String nickname;
        public float income;
        public long createdAt;
    }
}

package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

public class InviteResponse {
    public List<Invitee> list;
    public int total;
    public float invitationRate;
    public float totalInvitedIncome;
    public float invitedIncomeToday;

    public static class Invitee {
        public String avatar;
    }
}

package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

/**
 * The event ranking, best first, and the current user's own score.
 */
public class ActivityRankingResponse {
    public List<ActivityRankingBean> list;
    public int score;
}

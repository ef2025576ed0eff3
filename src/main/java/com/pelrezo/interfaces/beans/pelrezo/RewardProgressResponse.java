/*
 * One page of reward records; page holds that page's number.
 */
package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

public class RewardProgressResponse {
    public List<RewardProgressBean> list;
    public int page;
}

package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

/**
 * Progress of the current user and one partner through the event: list[0] is the overall count,
 * list[1] to list[3] the three levels.
 */
public class ActivityProgressResponse {
    public Tag tag;
    public List<Progress> list;

    public static class Tag {
        public String tag;
    }

    public static class Progress {
        public String name;
        public int num;
        public int remainCallTime;
        public int task_video_num;
        public int remainGiftNum;
        public int task_gift_num;
        public String task_gift_name;
        public String femaleAvatar;
        public String maleAvatar;
    }
}

package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

/**
 * The user's own switches, and the prices (coins) others pay for the user's messages and for a
 * minute of a voice or video call, with the prices the user may choose from.
 */
public class Setting {
    public boolean is_receive_news;
    public boolean is_receive_voice;
    public boolean is_receive_video;
    public int msg_price;
    public int voice_price;
    public int video_price;
    public List<Integer> msg_options;
    public List<Integer> voice_options;
    public List<Integer> video_options;

    public boolean is_receive_news() {
        return is_receive_news;
    }
}

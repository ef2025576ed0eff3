package com.pelrezo.interfaces.beans.pelrezo;

/**
 * The user's own switches.
 */
public class Setting {
    public boolean is_receive_news;
    public boolean is_receive_voice;
    public boolean is_receive_video;

    public boolean is_receive_news() {
        return is_receive_news;
    }
}

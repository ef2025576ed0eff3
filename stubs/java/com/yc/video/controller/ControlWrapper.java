// Stand-in for YCVideoPlayer (com.yc.video): what a controller component may do to its player.
package com.yc.video.controller;

import com.yc.video.player.VideoPlayer;

public class ControlWrapper {
    private final VideoPlayer<?> player;

    public ControlWrapper(VideoPlayer<?> player) {
        this.player = player;
    }

    public void start() {
        player.start();
    }
}

// Stand-in for YCVideoPlayer (com.yc.video): holds the global config and the players registered by tag.
package com.yc.video.player;

import com.yc.video.config.VideoPlayerConfig;

import java.util.HashMap;
import java.util.Map;

public class VideoViewManager {
    private static VideoPlayerConfig config;
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private final Map<String, VideoPlayer<?>> players = new HashMap<>();

    public static void setConfig(VideoPlayerConfig c) {
        config = c;
    }

    public static VideoPlayerConfig getConfig() {
        if (config == null) config = VideoPlayerConfig.newBuilder().build();
        return config;
    }

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    /** Registers the player under the tag, in place of the one there before. */
    public void add(VideoPlayer<?> player, String tag) {
        players.put(tag, player);
    }

    public VideoPlayer<?> get(String tag) {
        return players.get(tag);
    }
}

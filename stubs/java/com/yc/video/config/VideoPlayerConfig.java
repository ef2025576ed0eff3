// Stand-in for YCVideoPlayer (com.yc.video): global player settings, set through VideoViewManager.setConfig.
package com.yc.video.config;

import com.yc.kernel.factory.PlayerFactory;
import com.yc.kernel.utils.PlayerFactoryUtils;

public class VideoPlayerConfig {
    public final boolean mPlayOnMobileNetwork;
    public final PlayerFactory<?> mPlayerFactory;

    private VideoPlayerConfig(Builder b) {
        mPlayOnMobileNetwork = b.playOnMobileNetwork;
        // A config built without a factory falls back to the MediaPlayer kernel, the only kernel
        // this stub has.
        mPlayerFactory = b.playerFactory != null ? b.playerFactory : PlayerFactoryUtils.getPlayer(0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean playOnMobileNetwork;
        private PlayerFactory<?> playerFactory;

        public Builder setPlayOnMobileNetwork(boolean play) {
            playOnMobileNetwork = play;
            return this;
        }

        public Builder setPlayerFactory(PlayerFactory<?> factory) {
            playerFactory = factory;
            return this;
        }

        public VideoPlayerConfig build() {
            return new VideoPlayerConfig(this);
        }
    }
}

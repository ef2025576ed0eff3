// Stand-in for YCVideoPlayer (com.yc.video): an OnVideoStateListener to override in part.
package com.yc.video.player;

public abstract class SimpleStateListener implements OnVideoStateListener {
    @Override
    public void onPlayerStateChanged(int playerState) {}

    @Override
    public void onPlayStateChanged(int playState) {}
}

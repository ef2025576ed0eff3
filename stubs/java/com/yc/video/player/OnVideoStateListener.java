// Stand-in for YCVideoPlayer (com.yc.video): player state callbacks.
package com.yc.video.player;

public interface OnVideoStateListener {
    /** VideoPlayer.PLAYER_NORMAL or PLAYER_FULL_SCREEN. */
    void onPlayerStateChanged(int playerState);

    /** One of the VideoPlayer.STATE_ values. */
    void onPlayStateChanged(int playState);
}

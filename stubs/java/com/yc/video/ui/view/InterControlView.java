// Stand-in for YCVideoPlayer (com.yc.video): a part of a controller's UI that follows the play state.
package com.yc.video.ui.view;

import android.view.View;

import com.yc.video.controller.ControlWrapper;

public interface InterControlView {
    void attach(ControlWrapper controlWrapper);

    View getView();

    /** One of the VideoPlayer.STATE_ values. */
    void onPlayStateChanged(int playState);
}

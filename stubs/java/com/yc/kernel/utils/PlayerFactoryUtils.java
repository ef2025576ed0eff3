// Stand-in for YCVideoPlayer's kernel (com.yc.kernel): picks a kernel factory by type. This stand-in has
// one kernel, android.media.MediaPlayer, so every type gets it.
package com.yc.kernel.utils;

import android.content.Context;

import com.yc.kernel.factory.PlayerFactory;
import com.yc.kernel.impl.media.AndroidMediaPlayer;

public final class PlayerFactoryUtils {
    public static PlayerFactory<AndroidMediaPlayer> getPlayer(int type) {
        return new PlayerFactory<AndroidMediaPlayer>() {
            @Override
            public AndroidMediaPlayer createPlayer(Context context) {
                return new AndroidMediaPlayer();
            }
        };
    }
}

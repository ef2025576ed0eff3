// Stand-in for YCVideoPlayer's kernel (com.yc.kernel): makes the kernel for each VideoPlayer.
package com.yc.kernel.factory;

import android.content.Context;

import com.yc.kernel.inter.AbstractVideoPlayer;

public abstract class PlayerFactory<P extends AbstractVideoPlayer> {
    public abstract P createPlayer(Context context);
}

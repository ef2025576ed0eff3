// Stand-in for YCVideoPlayer's kernel (com.yc.kernel): the decoder a VideoPlayer drives.
package com.yc.kernel.inter;

import android.view.Surface;

public abstract class AbstractVideoPlayer {
    /** What a kernel reports back to its VideoPlayer. */
    public interface Listener {
        void onPrepared();

        void onCompletion();

        void onError();
    }

    protected Listener listener;

    public void setPlayerEventListener(Listener listener) {
        this.listener = listener;
    }

    public abstract void setDataSource(String url) throws Exception;

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void setLooping(boolean looping);

    public abstract void setVolume(float left, float right);

    public abstract void setSurface(Surface surface);

    public abstract void release();
}

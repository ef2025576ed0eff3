// Stand-in for YCVideoPlayer's kernel (com.yc.kernel): the kernel over android.media.MediaPlayer.
package com.yc.kernel.impl.media;

import android.media.MediaPlayer;
import android.view.Surface;

import com.yc.kernel.inter.AbstractVideoPlayer;

public class AndroidMediaPlayer extends AbstractVideoPlayer {
    private final MediaPlayer player = new MediaPlayer();

    public AndroidMediaPlayer() {
        player.setOnPreparedListener(mp -> { if (listener != null) listener.onPrepared(); });
        player.setOnCompletionListener(mp -> { if (listener != null) listener.onCompletion(); });
        player.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onError();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener afterwards.
            return true;
        });
    }

    @Override
    public void setDataSource(String url) throws Exception {
        player.setDataSource(url);
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void release() {
        player.release();
    }
}

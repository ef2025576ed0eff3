// Stand-in for LQRAudioRecord's AudioPlayManager (com.lqr.audio), which no registry here serves:
// plays one sound at a time with android.media.MediaPlayer.
package com.lqr.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Playback goes straight to MediaPlayer on the default stream, with no audio-focus request and no
 * proximity-sensor switch to the earpiece, unlike the library's AudioPlayManager, which handles
 * both.
 */
public class AudioPlayManager {

    private static final AudioPlayManager INSTANCE = new AudioPlayManager();

    private MediaPlayer player;
    private Uri playingUri;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stops what is playing, then plays uri; the listener (may be null) hears start, stop and
     * completion.
     */
    public synchronized void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        stopPlay();
        if (uri == null) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(context, uri);
            mp.setOnCompletionListener(p -> {
                IAudioPlayListener l = this.listener;
                release();
                if (l != null) {
                    l.onComplete(uri);
                }
            });
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
            mp.release();
            return;
        }
        this.player = mp;
        this.playingUri = uri;
        this.listener = listener;
        if (listener != null) {
            listener.onStart(uri);
        }
    }

    public synchronized void stopPlay() {
        if (player == null) {
            return;
        }
        IAudioPlayListener l = listener;
        Uri uri = playingUri;
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
        }
        release();
        if (l != null) {
            l.onStop(uri);
        }
    }

    private void release() {
        if (player != null) {
            player.release();
        }
        player = null;
        playingUri = null;
        listener = null;
    }
}

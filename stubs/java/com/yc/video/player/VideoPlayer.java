// Stand-in for YCVideoPlayer (com.yc.video): a video view. setUrl then start() prepares the kernel made by
// the configured PlayerFactory (android.media.MediaPlayer here) and plays on a TextureView; state changes
// go to the listeners and the controller. release() frees the kernel and returns to STATE_IDLE.
package com.yc.video.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yc.kernel.inter.AbstractVideoPlayer;
import com.yc.video.controller.BaseVideoController;
import com.yc.video.controller.ControlWrapper;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayer<P extends AbstractVideoPlayer> extends FrameLayout {
    public static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2,
            STATE_PLAYING = 3, STATE_PAUSED = 4, STATE_COMPLETED = 5;
    public static final int PLAYER_NORMAL = 10, PLAYER_FULL_SCREEN = 11;

    private final List<OnVideoStateListener> listeners = new ArrayList<>();
    private final TextureView texture;
    private Surface surface;
    private P kernel;
    private String url;
    private boolean looping, fullScreen;
    private float volumeLeft = 1f, volumeRight = 1f;
    private int state = STATE_IDLE;
    private BaseVideoController controller;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        texture = new TextureView(context);
        texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                surface = new Surface(st);
                if (kernel != null) kernel.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {}

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {}
        });
        addView(texture, new LayoutParams(-1, -1));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (kernel != null) kernel.setLooping(looping);
    }

    public void setVolume(float left, float right) {
        volumeLeft = left;
        volumeRight = right;
        if (kernel != null) kernel.setVolume(left, right);
    }

    /** The texture always fills the view: there is one scale type. */
    public void setScreenScaleType(int type) {
    }

    @SuppressWarnings("unchecked")
    public void start() {
        // Coming back from pause, or from the automatic start after preparation, reuses the
        // kernel; only idle, completed or error states reach the rebuild below.
        if (state == STATE_PAUSED || state == STATE_PREPARED) {
            kernel.start();
            setState(STATE_PLAYING);
            return;
        }
        // A second start while preparing or playing is ignored, so the kernel is never prepared
        // twice.
        if (state == STATE_PREPARING || state == STATE_PLAYING) return;
        releaseKernel();
        if (url == null || url.isEmpty()) {
            setState(STATE_ERROR);
            return;
        }
        kernel = (P) VideoViewManager.getConfig().mPlayerFactory.createPlayer(getContext());
        kernel.setPlayerEventListener(new AbstractVideoPlayer.Listener() {
            @Override
            public void onPrepared() {
                setState(STATE_PREPARED);
                // Preparation chains into start(), which now sees STATE_PREPARED and begins
                // playback.
                start();
            }

            @Override
            public void onCompletion() {
                // With looping on, the state stays STATE_PLAYING.
                if (!looping) setState(STATE_COMPLETED);
            }

            @Override
            public void onError() {
                setState(STATE_ERROR);
            }
        });
        try {
            kernel.setDataSource(url);
            kernel.setLooping(looping);
            kernel.setVolume(volumeLeft, volumeRight);
            if (surface != null) kernel.setSurface(surface);
            setState(STATE_PREPARING);
            kernel.prepareAsync();
        } catch (Exception e) {
            setState(STATE_ERROR);
        }
    }

    public void pause() {
        if (state != STATE_PLAYING) return;
        kernel.pause();
        setState(STATE_PAUSED);
    }

    public void resume() {
        if (state == STATE_PAUSED) start();
    }

    public void release() {
        if (state == STATE_IDLE) return;
        releaseKernel();
        setState(STATE_IDLE);
    }

    private void releaseKernel() {
        if (kernel == null) return;
        kernel.release();
        kernel = null;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public void setController(BaseVideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller == null) return;
        if (controller.getParent() instanceof ViewGroup) ((ViewGroup) controller.getParent()).removeView(controller);
        addView(controller, new LayoutParams(-1, -1));
        controller.setControlWrapper(new ControlWrapper(this));
        controller.setPlayState(state);
    }

    public void setOnStateChangeListener(OnVideoStateListener listener) {
        listeners.clear();
        addOnStateChangeListener(listener);
    }

    public void addOnStateChangeListener(OnVideoStateListener listener) {
        if (listener != null) listeners.add(listener);
    }

    private void setState(int newState) {
        state = newState;
        if (controller != null) controller.setPlayState(newState);
        for (OnVideoStateListener l : new ArrayList<>(listeners)) l.onPlayStateChanged(newState);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Moves the player over the activity's content, filling it. */
    public void startFullScreen() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (fullScreen || !(c instanceof Activity) || !(getParent() instanceof ViewGroup)) return;
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ((ViewGroup) ((Activity) c).findViewById(android.R.id.content)).addView(this, new LayoutParams(-1, -1));
        fullScreen = true;
        for (OnVideoStateListener l : new ArrayList<>(listeners)) l.onPlayerStateChanged(PLAYER_FULL_SCREEN);
    }

    /** Puts the player back where it was before startFullScreen. */
    public void stopFullScreen() {
        if (!fullScreen) return;
        fullScreen = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        // Clamping keeps addView in range if the old parent lost children meanwhile; for example,
        // index 3 with 2 children goes in at 2.
        normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        for (OnVideoStateListener l : new ArrayList<>(listeners)) l.onPlayerStateChanged(PLAYER_NORMAL);
    }
}

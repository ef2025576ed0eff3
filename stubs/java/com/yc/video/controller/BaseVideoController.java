// Stand-in for YCVideoPlayer (com.yc.video): the view laid over a VideoPlayer; it passes the play state
// to its components. Private components stay where they are (e.g. in a list row) and only get the state.
package com.yc.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yc.video.ui.view.InterControlView;

import java.util.ArrayList;
import java.util.List;

public class BaseVideoController extends FrameLayout {
    private final List<InterControlView> components = new ArrayList<>();
    private ControlWrapper wrapper;
    private int playState;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addControlComponent(InterControlView view, boolean isPrivate) {
        components.add(view);
        if (wrapper != null) view.attach(wrapper);
        if (!isPrivate) addView(view.getView(), new LayoutParams(-1, -1));
        view.onPlayStateChanged(playState);
    }

    /** Called by VideoPlayer.setController. */
    public void setControlWrapper(ControlWrapper wrapper) {
        this.wrapper = wrapper;
        for (InterControlView view : components) view.attach(wrapper);
    }

    /** Called by the VideoPlayer on each state change. */
    public void setPlayState(int playState) {
        this.playState = playState;
        for (InterControlView view : new ArrayList<>(components)) view.onPlayStateChanged(playState);
    }
}

/*
 * The cover layer of a list-row video. It holds a centre-cropped thumbnail ImageView that the row
 * loads and that fills the frame. It reacts only to play-state callbacks: the thumbnail is hidden
 * on the playing state and shown again on idle.
 */
package com.pelrezo.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.video.controller.ControlWrapper;
import com.yc.video.ui.view.InterControlView;

/**
 * The cover of a short video in a list row: shows the thumbnail until the player starts playing,
 * and again when it returns to idle.
 */
public class ShortVideoPrepareView extends FrameLayout implements InterControlView {

    /**
     * Compared with the playState integers passed to onPlayStateChanged.
     */
    private static final int STATE_IDLE = 0;

    private static final int STATE_PLAYING = 3;

    private final ImageView mThumb;

    public ShortVideoPrepareView(@NonNull Context context) {
        this(context, null);
    }

    public ShortVideoPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getThumb() {
        return mThumb;
    }

    /**
     * No reference to the player's control wrapper is kept; this view only reacts to state
     * callbacks.
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any state other than these two leaves the thumbnail's visibility as it was.
        if (playState == STATE_PLAYING) {
            mThumb.setVisibility(GONE);
        } else if (playState == STATE_IDLE) {
            mThumb.setVisibility(VISIBLE);
        }
    }
}

// Stand-in for YCVideoPlayer (com.yc.video): the cover shown before playing, a thumbnail with a play
// button; it stays until the video plays and comes back when the player is idle, done or failed.
package com.yc.video.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yc.video.controller.ControlWrapper;
import com.yc.video.player.VideoPlayer;

public class CustomPrepareView extends FrameLayout implements InterControlView {
    private final ImageView thumb;
    private ControlWrapper wrapper;

    public CustomPrepareView(Context context) {
        this(context, null);
    }

    public CustomPrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(-1, -1));
        TextView play = new TextView(context);
        play.setText("\u25B6");
        play.setTextColor(Color.WHITE);
        play.setTextSize(22);
        play.setGravity(Gravity.CENTER);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0x99000000);
        play.setBackground(round);
        int size = (int) (52 * getResources().getDisplayMetrics().density);
        addView(play, new LayoutParams(size, size, Gravity.CENTER));
        play.setOnClickListener(v -> { if (wrapper != null) wrapper.start(); });
    }

    public ImageView getThumb() {
        return thumb;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        wrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // While preparing, the library's prepare view swaps its play button for a loading
        // indicator, and it hides after an error or the end of the video; this cover instead keeps
        // the thumbnail and play button up in all four of these states.
        boolean cover = playState == VideoPlayer.STATE_IDLE || playState == VideoPlayer.STATE_PREPARING || playState == VideoPlayer.STATE_ERROR
                || playState == VideoPlayer.STATE_COMPLETED;
        setVisibility(cover ? VISIBLE : GONE);
    }
}

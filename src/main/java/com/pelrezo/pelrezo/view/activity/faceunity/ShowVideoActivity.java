/*
 * start() packs a type and a path into the intent. initView hands the path to a VideoView, asks
 * for looping once the player is prepared, starts playback and sets the tip from the FaceUnity
 * init flag. onDestroy stops playback.
 */
package com.pelrezo.pelrezo.view.activity.faceunity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import com.pelrezo.base.mvp.BaseApplication;
import com.pelrezo.pelrezo.R;

/**
 * A video picked in SelectDataActivity, played with the beauty when FaceUnity is initialised,
 * else as it is with a note that the beauty is not available.
 */
public class ShowVideoActivity extends BaseActivity {

    private VideoView videoView;

    public static void start(Context context, int type, String path) {
        context.startActivity(new Intent(context, ShowVideoActivity.class).putExtra("type", type).putExtra("path", path));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_video;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        videoView = findViewById(R.id.vv_video);
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        // Looping is set on the MediaPlayer handed over at prepare time, so it is set in this
        // listener rather than before start.
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        videoView.start();
        ((TextView) findViewById(R.id.tv_face_tip)).setText(BaseApplication.isAlreadyInitFace() ? R.string.face_beauty_ready : R.string.face_beauty_unavailable);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        // Stops and frees the player before teardown; videoView is assigned in initView, which
        // must have run first.
        videoView.stopPlayback();
        super.onDestroy();
    }
}

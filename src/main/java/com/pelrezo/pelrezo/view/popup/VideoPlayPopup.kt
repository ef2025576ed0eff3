/*
 * Builds the player in onCreate, adds it to the popup's frame and starts it; onDestroy releases it
 * before the popup's own teardown.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import com.pelrezo.pelrezo.R
import com.yc.video.player.VideoPlayer

/**
 * Plays a video (url) in a popup, looping, until it is closed.
 */
class VideoPlayPopup(context: Context, val url: String) : CenterPopupView(context) {

    /**
     * Nullable because it exists only from onCreate on; the safe call in onDestroy skips release
     * if onCreate never ran.
     */
    private var player: VideoPlayer<*>? = null

    override fun getImplLayoutId(): Int = R.layout.popup_video_play

    override fun onCreate() {
        super.onCreate()
        player = VideoPlayer<Nothing>(context).apply {
            setUrl(url)
            setLooping(true)
        }
        findViewById<FrameLayout>(R.id.fl_video).addView(player)
        findViewById<android.view.View>(R.id.iv_close).setOnClickListener { dismiss() }
        player?.start()
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }
}

/*
 * Shows a busy screen for a call to targetId. It has the target's name, her per-minute video
 * price, a looping short video, and mute, speaker and hang-up buttons. initView asks the presenter
 * for the name, price and video, and these come back through onResponseName, onFemaleCost and
 * onShortVideoResponse. Hang-up goes to the presenter, and onCloseCall finishes the screen. Mute
 * and speaker change the system AudioManager directly, so onDestroy puts them back.
 */
package com.pelrezo.pelrezo.view.activity

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean
import com.pelrezo.interfaces.presenter.IVideoBusyPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IVideoBusyActivity
import com.yc.video.player.VideoPlayer
import javax.inject.Inject
import org.androidannotations.annotations.EActivity

/**
 * The video call screen for a callee who is busy ("ui/busy/video", extra "targetId"): her name,
 * price and short video play while the line is busy; hanging up leaves her a missed call.
 */
@EActivity(resName = "activity_video_busy")
open class BusyVideoActivity : BaseAppCompactActivity(), IVideoBusyActivity {

    @Inject
    lateinit var videoBusyPresenter: IVideoBusyPresenter

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var loginService: ILoginService

    lateinit var tv_name: TextView
    lateinit var tv_female_cost: TextView
    lateinit var mAspectLayout: FrameLayout
    lateinit var iv_voip_call_mute_btn: ImageView
    lateinit var iv_voip_call_hang_up: ImageView
    lateinit var iv_voip_handfree_btn: ImageView
    lateinit var tv_busy: TextView
    lateinit var fl_player: FrameLayout
    lateinit var mask_player: View

    private var player: VideoPlayer<*>? = null

    /**
     * Read once, on first use. A missing extra becomes an empty string, which is still passed to
     * every presenter call.
     */
    private val targetId: String by lazy { intent.getStringExtra("targetId") ?: "" }

    private val audioManager by lazy { getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoBusyPresenter.onCreate(this)
    }

    override fun onDestroy() {
        player?.release()
        // Mute and speaker are device-wide settings, so a button still selected is undone here.
        // The isInitialized checks skip views that were never bound.
        if (::iv_voip_call_mute_btn.isInitialized && iv_voip_call_mute_btn.isSelected) audioManager.isMicrophoneMute = false
        if (::iv_voip_handfree_btn.isInitialized && iv_voip_handfree_btn.isSelected) audioManager.isSpeakerphoneOn = false
        super.onDestroy()
        videoBusyPresenter.onDestroy(this)
    }

    fun initView() {
        tv_busy.text = "对方正忙，请稍候…"
        videoBusyPresenter.getName(targetId)
        videoBusyPresenter.getCharge(targetId)
        videoBusyPresenter.getShortVideo(targetId)
    }

    fun onMuteBtn() {
        // The button's selected state is the only record of mute, and the microphone follows it.
        // The speaker toggle below works the same way.
        iv_voip_call_mute_btn.isSelected = !iv_voip_call_mute_btn.isSelected
        audioManager.isMicrophoneMute = iv_voip_call_mute_btn.isSelected
    }

    fun onHandFreeBtn() {
        iv_voip_handfree_btn.isSelected = !iv_voip_handfree_btn.isSelected
        audioManager.isSpeakerphoneOn = iv_voip_handfree_btn.isSelected
    }

    fun onHangUp() {
        videoBusyPresenter.sendVirtualHangUp(targetId)
    }

    override fun onCloseCall() {
        finish()
    }

    override fun onFemaleCost(response: FemaleCostBean?) {
        // A missing price, or one of zero or less, leaves the label empty. For example,
        // minVideoCost 30 reads 30金币/分钟.
        tv_female_cost.text = if (response == null || response.minVideoCost <= 0) "" else "${response.minVideoCost}金币/分钟"
    }

    override fun onShortVideoResponse(shortVideo: ShortVideoBean.ShortVideo) {
        // Any earlier player is released before a new one takes its place in fl_player, so only
        // one video plays at a time. The looping setting restarts it at the end.
        player?.release()
        player = VideoPlayer<Nothing>(this).apply {
            setUrl(shortVideo.url)
            setLooping(true)
        }
        fl_player.removeAllViews()
        fl_player.addView(player)
        // The mask is hidden once a video is in place.
        mask_player.visibility = View.GONE
        player?.start()
    }

    override fun onResponseName(nickname: String?) {
        // With no nickname, the label shows the id itself.
        tv_name.text = nickname ?: targetId
    }
}

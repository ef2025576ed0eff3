/*
 * Plays a story video and offers like, contact and call actions for its author. initView reads the
 * extras, sets which controls show and starts looping playback. A like posts the user and story
 * ids and reads a JSON answer; contact and call both route to the author's detail page, the call
 * only once checkRealCertify passes. Playback pauses in onPause and the player is released in
 * onDestroy before super.
 */
package com.pelrezo.pelrezo.view.widget

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.delisting.UrlInterface
import com.pelrezo.pelrezo.view.delisting.bean.StoryUpBean
import com.yc.video.player.VideoPlayer
import com.zhy.http.okhttp.OkHttpUtils
import javax.inject.Inject
import org.androidannotations.annotations.EActivity

/**
 * Plays a story's video (extras "url", the story "id" and its author "targetId") full screen,
 * looping; a tap pauses or resumes. The thumb likes the story; contact and video call lead to
 * the author's page, where they are checked and made.
 */
@EActivity
open class VideoPlaysActivity : BaseAppCompactActivity() {

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var checkService: ICheckService

    lateinit var videoPlayer: VideoPlayer<*>
    lateinit var rl_video_call: RelativeLayout
    lateinit var ll_bottom_view: LinearLayout
    lateinit var v_top: View
    lateinit var v_bottom: View
    lateinit var ll_like: LinearLayout
    lateinit var ll_contact: LinearLayout
    lateinit var iv_sms_love: ImageView
    lateinit var iv_sms_chat: ImageView
    lateinit var iv_like: ImageView
    lateinit var tv_sms_love: TextView
    lateinit var tv_free_video: TextView
    lateinit var tv_fullscreen: TextView
    lateinit var v_video: View
    lateinit var iv_play: ImageView

    /**
     * Read once from the intent on first use; a missing extra becomes empty, which hides the like
     * control in initView.
     */
    private val storyId: String by lazy { intent.getStringExtra("id") ?: "" }

    private val targetId: String by lazy { intent.getStringExtra("targetId") ?: "" }

    fun initView() {
        // Author controls appear only when targetId is present and differs from the signed-in
        // user, so one's own story hides them.
        val other = targetId.isNotEmpty() && targetId != loginService.getUserId()
        ll_bottom_view.visibility = if (other) View.VISIBLE else View.GONE
        rl_video_call.visibility = if (other) View.VISIBLE else View.GONE
        ll_like.visibility = if (storyId.isEmpty()) View.GONE else View.VISIBLE
        videoPlayer.setUrl(intent.getStringExtra("url") ?: "")
        videoPlayer.setLooping(true)
        videoPlayer.start()
    }

    fun onViewClick() {
        // isPlaying is read again after the toggle, so the play icon follows the state the player
        // reports afterwards.
        if (videoPlayer.isPlaying) videoPlayer.pause() else videoPlayer.resume()
        iv_play.visibility = if (videoPlayer.isPlaying) View.GONE else View.VISIBLE
    }

    fun onFullScreen() {
        if (videoPlayer.isFullScreen) videoPlayer.stopFullScreen() else videoPlayer.startFullScreen()
    }

    fun onLike() {
        OkHttpUtils.post().url(UrlInterface.getSpotFabulous)
            .addHeader("ad-auth-token", "YOUR_AD_AUTH_TOKEN").addParams("user_id", loginService.getUserId()).addParams("story_id", storyId)
            .build().execute(object : MyCallback(this) {
                override fun paseData(data: String) {
                    val answer = JSON.parseObject(data, StoryUpBean::class.java)
                    // Only code 0 marks the thumb; any other code leaves the icon and toasts the
                    // server's message instead.
                    if (answer.code == 0) iv_like.setImageResource(R.drawable.ic_zang_sel)
                    toast(if (answer.code == 0) "点赞成功" else answer.message)
                }
            })
    }

    fun onContact() {
        routerService.routeToPath(this, "ui/personal/detail", mapOf("targetId" to targetId))
    }

    fun onVideoCall() {
        // When checkRealCertify returns false nothing happens; when true this takes the same route
        // as contact.
        if (checkService.checkRealCertify()) onContact()
    }

    override fun onPause() {
        super.onPause()
        // Paused, not released, so coming back keeps the same player; release happens only in
        // onDestroy.
        videoPlayer.pause()
    }

    override fun onDestroy() {
        videoPlayer.release()
        super.onDestroy()
    }
}

/*
 * Plays a looping video from the url extra. For someone else's video it also loads that user
 * through getClient, so the chat tap and the name can use them. isMine decides at start whether
 * the like, chat and call controls appear. Those taps go to the presenter, whose answers come back
 * through onVideoInteraction, onDynamicLike, onClientResponse, onStrangerHi and onFreeVideoTips.
 * Tapping the video toggles pause, with iv_play showing while paused. onPause pauses and shows the
 * marker, and onDestroy releases the player before detaching the presenter.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.IVideoPlayPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IVideoPlayActivity
import com.yc.video.player.VideoPlayer
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

/**
 * Plays one video ("url") of a user ("targetId"): a short video when "likeType" is 1, else a
 * moment ("videoId"). Another user's video offers a like, a chat and a video call; one's own
 * video only plays.
 */
@EActivity(resName = "activity_video_play")
open class VideoPlayActivity : BaseAppCompactActivity(), IVideoPlayActivity {

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var videoPlayPresenter: IVideoPlayPresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var checkService: ICheckService

    @ViewById(resName = "vp_player")
    lateinit var videoPlayer: VideoPlayer<*>

    @ViewById(resName = "rl_video_call")
    lateinit var rl_video_call: RelativeLayout

    @ViewById(resName = "ll_bottom_view")
    lateinit var ll_bottom_view: LinearLayout

    @ViewById(resName = "v_top")
    lateinit var v_top: View

    @ViewById(resName = "v_bottom")
    lateinit var v_bottom: View

    @ViewById(resName = "ll_like")
    lateinit var ll_like: LinearLayout

    @ViewById(resName = "ll_contact")
    lateinit var ll_contact: LinearLayout

    @ViewById(resName = "iv_sms_love")
    lateinit var iv_sms_love: ImageView

    @ViewById(resName = "iv_sms_chat")
    lateinit var iv_sms_chat: ImageView

    @ViewById(resName = "iv_like")
    lateinit var iv_like: ImageView

    @ViewById(resName = "tv_sms_love")
    lateinit var tv_sms_love: TextView

    @ViewById(resName = "tv_free_video")
    lateinit var tv_free_video: TextView

    @ViewById(resName = "tv_fullscreen")
    lateinit var tv_fullscreen: TextView

    @ViewById(resName = "v_video")
    lateinit var v_video: View

    @ViewById(resName = "iv_play")
    lateinit var iv_play: ImageView

    /**
     * A missing extra becomes empty text, which initView treats as having no video to play.
     */
    private val url: String by lazy { intent.getStringExtra("url") ?: "" }
    private val targetId: String by lazy { intent.getStringExtra("targetId") ?: "" }
    private val videoId: String by lazy { intent.getStringExtra("videoId") ?: "" }
    /**
     * Only likeType 1 counts as a short video; a missing extra defaults to 0, which means a
     * moment.
     */
    private val isShortVideo: Boolean by lazy { intent.getIntExtra("likeType", 0) == 1 }
    /**
     * An empty targetId also counts as one's own video, so a screen opened without targetId hides
     * the like, chat and call controls and never loads a client.
     */
    private val isMine: Boolean by lazy { targetId.isEmpty() || targetId == loginService.userId }

    /**
     * Set by onClientResponse. While it is null, a contact tap sends a stranger greeting instead
     * of opening a chat.
     */
    private var client: ClientBean? = null

    @AfterViews
    fun initView() {
        // The like state comes from the caller, and onLike ignores taps once it is selected.
        iv_like.isSelected = intent.getBooleanExtra("hasLiked", false)
        // The free-video tip and the play marker start hidden. onFreeVideoTips and pausing are
        // what show them.
        tv_free_video.visibility = View.GONE
        iv_play.visibility = View.GONE
        val others = if (isMine) View.GONE else View.VISIBLE
        ll_bottom_view.visibility = others
        ll_like.visibility = others
        ll_contact.visibility = others
        rl_video_call.visibility = others
        // The other user is requested before the url check, so they still load when the url is
        // missing.
        if (!isMine) videoPlayPresenter.getClient(targetId)
        // With an empty url the toast shows, and the player is never given a source or started.
        if (url.isEmpty()) {
            toast("视频地址为空")
            return
        }
        videoPlayer.setUrl(url)
        videoPlayer.setLooping(true)
        videoPlayer.start()
    }

    @Click(resName = ["v_video"])
    fun onViewClick() {
        // The play marker mirrors the new state: it is shown after pausing and hidden after
        // resuming.
        if (videoPlayer.isPlaying) {
            videoPlayer.pause()
            iv_play.visibility = View.VISIBLE
        } else {
            videoPlayer.resume()
            iv_play.visibility = View.GONE
        }
    }

    @Click(resName = ["tv_fullscreen"])
    fun onFullScreen() {
        if (videoPlayer.isFullScreen) videoPlayer.stopFullScreen() else videoPlayer.startFullScreen()
    }

    @Click(resName = ["rl_video_call"])
    fun onVideoCall() {
        videoPlayPresenter.videoCardStatus(targetId)
    }

    @Click(resName = ["ll_like"])
    fun onLike() {
        // An already liked video ignores taps. Short videos and moments use different presenter
        // calls, but both send videoId.
        if (iv_like.isSelected) return
        if (isShortVideo) videoPlayPresenter.videoInteraction(videoId, 1, "") else videoPlayPresenter.dynamicLike(videoId)
    }

    @Click(resName = ["ll_contact"])
    fun onContact() {
        val bean = client
        // Until the client has loaded, the tap greets by targetId instead of opening a chat.
        if (bean == null) {
            videoPlayPresenter.strangerHi(targetId)
            return
        }
        videoPlayPresenter.smsContact(this, bean)
    }

    override fun onFreeVideoTips(result: Boolean) {
        tv_free_video.visibility = if (result) View.VISIBLE else View.GONE
    }

    override fun onVideoInteraction(result: Boolean?, message: String?) {
        // Only true marks the video liked; false or null leave the heart as it was. Any non-empty
        // message is shown either way.
        if (result == true) iv_like.isSelected = true
        if (!message.isNullOrEmpty()) toast(message)
    }

    override fun onVideoDeleteResponse(result: Boolean, message: String) {
        toast(message)
        // The message always shows, but the screen closes only when the delete succeeded.
        if (result) finish()
    }

    override fun onStrangerHi(code: Int, message: String) {
        if (message.isNotEmpty()) toast(message)
    }

    override fun onClientResponse(clientResponse: ClientBean) {
        client = clientResponse
        tv_sms_love.text = clientResponse.nickname ?: ""
    }

    override fun onDynamicLike(like: Boolean?) {
        // Unlike onVideoInteraction, a false or null answer here clears the like.
        iv_like.isSelected = like == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoPlayPresenter.onCreate(this)
    }

    override fun onPause() {
        super.onPause()
        // Only a playing video is paused and marked. Nothing in this class resumes it on return; a
        // tap on the video does.
        if (videoPlayer.isPlaying) {
            videoPlayer.pause()
            iv_play.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released before the presenter is detached.
        videoPlayer.release()
        videoPlayPresenter.onDestroy(this)
    }
}

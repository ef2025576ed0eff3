/*
 * Shows the user's stored voice clip with a play button, or an add button when no clip has loaded,
 * and lets a newly recorded clip replace it. On view setup the screen hides the player row and the
 * update button, subscribes to the audio update event and asks the presenter for the current clip.
 * onAudioResponse keeps the clip address and swaps the add button for the player row. A clip
 * posted on the event bus is uploaded through the presenter behind a loading dialog, and playback
 * runs through the shared AudioPlayManager, whose listener drives the progress bar.
 */
package com.pelrezo.pelrezo.view.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lqr.audio.AudioPlayManager
import com.lqr.audio.IAudioPlayListener
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.GreetingBean
import com.pelrezo.interfaces.presenter.IAudioPresenter
import com.pelrezo.interfaces.view.IAudioActivity
import com.pelrezo.pelrezo.view.popup.AudioPopup
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

/**
 * 语音介绍: the user's voice introduction. A clip recorded in AudioPopup (type 1) arrives on
 * "key_audio_update" and replaces the stored one.
 */
@EActivity(resName = "activity_audio")
open class AudioActivity : BaseAppCompactActivity(), IAudioActivity {

    @Inject
    lateinit var audioPresenter: IAudioPresenter

    @ViewById(resName = "ll_view")
    lateinit var ll_view: LinearLayout

    @ViewById(resName = "iv_play")
    lateinit var iv_play: ImageView

    @ViewById(resName = "pb")
    lateinit var pb: ProgressBar

    @ViewById(resName = "tv_add")
    lateinit var tv_add: TextView

    @ViewById(resName = "tv_update")
    lateinit var tv_update: TextView

    /**
     * Address of the stored clip. It stays empty until onAudioResponse sets it, and onPlay does
     * nothing while it is empty.
     */
    private var url = ""

    @AfterViews
    fun initView() {
        createCenterTitle("语音介绍")
        ll_view.visibility = View.GONE
        tv_update.visibility = View.GONE
        // INVISIBLE rather than GONE, so the bar keeps its layout space while it is hidden.
        pb.visibility = View.INVISIBLE
        // The activity is the owner, so the subscription follows its lifecycle. A bean whose voice
        // is null or empty is ignored, so it starts no upload and no loading dialog.
        LiveEventBus.get("key_audio_update", GreetingBean::class.java).observe(this) {
            if (!it.voice.isNullOrEmpty()) {
                showLoading("正在上传..")
                audioPresenter.updateAudio(it.voice)
            }
        }
        audioPresenter.requestAudio()
    }

    @Click(resName = ["tv_add"])
    fun onAdd() {
        XPopup.Builder(this).asCustom(AudioPopup(this, 1)).show()
    }

    @Click(resName = ["tv_update"])
    fun onUpdate() {
        // Changing the clip opens the same recording popup as adding one.
        onAdd()
    }

    @Click(resName = ["iv_play"])
    fun onPlay() {
        if (url.isEmpty()) return
        // Each tap starts the clip again through the shared player. The bar shows from onStart
        // until either onStop or onComplete.
        AudioPlayManager.getInstance().startPlay(this, Uri.parse(url), object : IAudioPlayListener {
            override fun onStart(uri: Uri?) {
                pb.visibility = View.VISIBLE
            }

            override fun onStop(uri: Uri?) {
                pb.visibility = View.INVISIBLE
            }

            override fun onComplete(uri: Uri?) {
                pb.visibility = View.INVISIBLE
            }
        })
    }

    override fun onAudioResponse(url: String) {
        this.url = url
        ll_view.visibility = View.VISIBLE
        tv_update.visibility = View.VISIBLE
        tv_add.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any clip that is still playing, so the shared player does not go on after the
        // screen closes.
        AudioPlayManager.getInstance().stopPlay()
        audioPresenter.onDestroy(this)
    }
}

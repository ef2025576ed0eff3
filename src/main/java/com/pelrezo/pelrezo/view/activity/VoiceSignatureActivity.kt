/*
 * Records a voice signature while the user holds a button, then lets them replay it, discard it,
 * or upload it through the injected presenter. A touch listener on the record button starts
 * AudioRecordManager on press. On release it keeps or discards the take depending on where the
 * finger is and how many seconds passed. A Runnable on the main-looper handler ticks once per
 * second to update the counter and animation, and it ends the take itself at MAX_TIME. The fields
 * cacheUri, isRecording, startVoiceT and duration carry state between the touch handler, the
 * ticker, the apply and try buttons and the presenter callbacks. onCreate configures the
 * recorder's limit and save path before any recording can start.
 */
package com.pelrezo.pelrezo.view.activity

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.presenter.IVoiceSignaturePresenter
import com.pelrezo.interfaces.view.IVoiceSignatureActivity
import com.pelrezo.pelrezo.R

import com.pelrezo.interfaces.base.IConfigService
import com.lxj.xpopup.XPopup
import com.pelrezo.base.utils.PermissionUtils
import com.lqr.audio.IAudioPlayListener
import com.lqr.audio.AudioPlayManager
import com.lqr.audio.AudioRecordManager

import java.io.File
import java.net.URI
import java.text.SimpleDateFormat

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_voice_signature")
open class VoiceSignatureActivity: BaseAppCompactActivity(), IVoiceSignatureActivity {

    @Inject
    lateinit var voiceSignaturePresenter: IVoiceSignaturePresenter

    @ViewById(resName = "iv_record")
    lateinit var iv_record: ImageView

    @ViewById(resName = "iv_try")
    lateinit var iv_try: ImageView

    @ViewById(resName = "tv_restart")
    lateinit var tv_restart: TextView

    @ViewById(resName = "tv_apply")
    lateinit var tv_apply: TextView

    @ViewById(resName = "rl_chat_record")
    lateinit var rl_chat_record: RelativeLayout

    @ViewById(resName = "text_chat_record_tip")
    lateinit var text_chat_record_tip: TextView

    @ViewById(resName = "rl_cancel_record")
    lateinit var rl_cancel_record: RelativeLayout

    @ViewById(resName = "tv_signature")
    lateinit var tv_signature: TextView

    @ViewById(resName = "ll_refresh")
    lateinit var ll_refresh: LinearLayout

    @ViewById(resName = "tv_tishi")
    lateinit var tv_tishi: TextView


    /**
     * Nine animation frames, indexed by elapsed seconds modulo 10 in displayRecodeAnimation;
     * second 9 gives index 9, which is clamped to the last frame, index 8.
     */
    private val chatRecordPicRes = intArrayOf(
        R.drawable.chat_record1,
        R.drawable.chat_record2,
        R.drawable.chat_record3,
        R.drawable.chat_record4,
        R.drawable.chat_record5,
        R.drawable.chat_record6,
        R.drawable.chat_record7,
        R.drawable.chat_record8,
        R.drawable.chat_record9
    )

    /**
     * Handle of the endless pulse animation on iv_try during playback; it is stopped when playback
     * ends or a new recording starts.
     */
    private var rope: YoYo.YoYoString? = null

    /**
     * URI of the last kept recording; null means there is nothing to replay or upload. stopAndSend
     * sets it and onStartRecord clears it.
     */
    private var cacheUri: Uri? = null

    private var isRecording = false
    private var isPlaying = false

    // 按下语音录音按钮时间
    private var startVoiceT: Long = 0

    // 松开语音录音按钮时间
    private var endVoiceT: Long = 0

    /**
     * Reset to 0 by onStartRecord and set to whole seconds from the release timestamp in the touch
     * handler.
     */
    private var time = 0

    /**
     * Last whole-second count written by the ticker; it is sent with the upload as the clip
     * length.
     */
    private var duration = 0

    // 录音动画的图片索引
    private var chatRecordPicResIndex = 0

    @Inject
    lateinit var configService: IConfigService

    /**
     * Lazily bound to the looper of the thread that first touches it, which is the main thread
     * here (touch handling or onDestroy).
     */
    private val handler: Handler by lazy { Handler(Looper.myLooper()!!) }

    companion object {
        private val logger = Logger.getLogger(VoiceSignatureActivity::class.java)
        /**
         * Also passed to the recorder as its maximum duration in onCreate.
         */
        const val MAX_TIME = 30 // 语音录制的最大时长
    }

    /**
     * Computes whole seconds since startVoiceT, so 12,400 ms gives 12. It reposts itself one
     * second later only while that count is below MAX_TIME, so it stops on its own once the limit
     * is reached.
     */
    private var timeTask: Runnable = object : Runnable
    {
        override fun run() {
            val diffTime = ((System.currentTimeMillis() - startVoiceT) / 1000).toInt()

            displayRecodeAnimation(diffTime.toDouble())

            tv_tishi.text = "${diffTime}秒"
            duration = diffTime
            if (diffTime == MAX_TIME)
            {
                toast("录制完成")
                rl_chat_record.visibility = View.GONE
                rl_cancel_record.visibility = View.GONE
                val formatter = SimpleDateFormat("hh:MM:ss")
                handler.removeCallbacks(this)
                // At exactly MAX_TIME the take is kept as if the user had released inside the
                // button.
                stopAndSend()


            }
            if (diffTime < MAX_TIME)
                handler.postDelayed(this, 1000)
        }
    }

    /**
     * On API 23 and above, collects RECORD_AUDIO if it is not yet granted and requests it with
     * code 0, the code onRequestPermissionsResult checks. On older versions nothing is requested,
     * because permissions are granted at install time.
     */
    private fun checkPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val perms = arrayOf(Manifest.permission.RECORD_AUDIO)
            var permsRequestCode = 0

            val toApplyList: MutableList<String> = ArrayList()

            for (i in 0 until 1) {
                val perm = perms[i]
                if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                    toApplyList.add(perm)
                }
            }
            if (!toApplyList.isEmpty()) {
                val tmpList: Array<String> = toApplyList.toTypedArray()
                PermissionUtils.requestMorePermissions(this, tmpList, permsRequestCode)
            }
        }

    }

    /**
     * Sample lines the user can read aloud; one is picked at random on start and on each refresh.
     */
    val signature = arrayOf(
        "你问我爱你值不值得，其实你应该知道，爱就是不问值不值得。",
        "美丽的泡沫 虽然一刹花火\n你所有承诺 虽然都太脆弱\n爱本是泡沫 如果能够看破\n有什么难过",
        "别因为喜欢某个谁而拒绝了全世界，别因为迷茫彷徨就有理由退缩。\n治愈孤独靠不了痛哭流涕，你要首先学会爱自己，才能更辽阔。",
        "有些人，才遇见一下子，就好像认识了很久似的，什么事都想和他说。",
        "我遇见那么多人，可为什么偏偏是你，看起来最应该是过客的你，却在我心里占据这么重要的位子。",
        "螃蟹在剥我的壳，笔记本在写我。\n漫天的我落在枫叶上雪花上。\n而你在想我。",
        "你说未来什么时候来？\n如果此时此刻，你喜欢的人也刚好喜欢你，\n那么现在就是未来。"
    )

    /**
     * Swaps the overlay background to the frame for the current second, but only while the
     * recording overlay shows and the cancel overlay is hidden, so the cancel hint is not
     * overwritten.
     */
    private fun displayRecodeAnimation(time: Double) {
        chatRecordPicResIndex = (time % 10).toInt()
        if (rl_chat_record.visibility == View.VISIBLE && rl_cancel_record.visibility == View.GONE) {
            if (chatRecordPicResIndex < 0) {
                chatRecordPicResIndex = 0
            } else if (chatRecordPicResIndex >= chatRecordPicRes.size) {
                chatRecordPicResIndex = chatRecordPicRes.size - 1
            }
            val drawable = ContextCompat.getDrawable(this, chatRecordPicRes[chatRecordPicResIndex])
            rl_chat_record.background = drawable
        }
    }

    /**
     * Stops any playback and its pulse before recording, records the start time the ticker and
     * release logic measure from, and clears cacheUri so an earlier take cannot be replayed or
     * uploaded. It then posts the ticker at once, which shows 0 seconds.
     */
    private fun onStartRecord() {
        AudioPlayManager.getInstance().stopPlay()

        // stop the playback animation
        if (rope != null) {
            rope?.stop(true)
        }

        text_chat_record_tip.text = resources.getString(R.string.inputtoolbar_edit_voice_cancel_slide)
        rl_chat_record.visibility = View.VISIBLE

        startVoiceT = System.currentTimeMillis()

        time = 0
        isRecording = true

        cacheUri = null

        AudioRecordManager.getInstance(this).startRecord()

        handler.post(timeTask)
    }

    // 停止录音并保留录音文件
    private fun stopAndSend()
    {
        rl_chat_record.visibility = View.GONE
        rl_cancel_record.visibility = View.GONE
        isRecording = false
        handler.removeCallbacks(timeTask)
        cacheUri = AudioRecordManager.getInstance(this).stopRecord()

        tv_apply.visibility = View.VISIBLE
        iv_record.visibility = View.INVISIBLE
        iv_try.visibility = View.VISIBLE
        tv_restart.visibility = View.VISIBLE

        tv_apply.setBackgroundResource(R.drawable.bg_red_info_round_big_t)
    }

    // 不发送语音
    private fun stopRecord() {
        tv_tishi.text = "点击按钮开始朗读或自由发挥"
        rl_chat_record.visibility = View.GONE
        rl_cancel_record.visibility = View.GONE
        iv_record.visibility = View.VISIBLE
        iv_try.visibility = View.INVISIBLE
        tv_restart.visibility = View.INVISIBLE
        isRecording = false
        handler.removeCallbacks(timeTask)
        val file = File(URI(AudioRecordManager.getInstance(this).stopRecord().toString()))
        if (file.exists())
        {
            file.delete()
        }

        // Applies the other background, the counterpart of the one set when a take is kept.
        tv_apply.setBackgroundResource(R.drawable.bg_red_info_round_big)
    }

    @AfterViews
    fun initView()
    {
        createCenterTitle("语音签名")
        // indices.random() picks a uniformly random index, so the same line can repeat.
        tv_signature.text = signature[signature.indices.random()]
        iv_record.setOnTouchListener(TouchListener())
        voiceSignaturePresenter.getSignature()
    }

    @Click(resName = ["tv_apply"])
    fun onApply()
    {
        // Uploads only when a take is kept and the restart button is visible, i.e. after
        // stopAndSend; otherwise the tap is ignored.
        if (cacheUri == null || tv_restart.visibility != View.VISIBLE) {

        } else {

            voiceSignaturePresenter.addVoiceSignature(if (cacheUri != null) File(URI(cacheUri.toString())).path else "", duration)

            toast("上传中...")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        voiceSignaturePresenter.onCreate(this)

        // The recorder's limit and save path are set before any take can begin; the cache
        // directory is created if missing.
        AudioRecordManager.getInstance(this).setMaxVoiceDuration(MAX_TIME)
        val workPath = configService.getCacheAudio()
        val file = File(workPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        AudioRecordManager.getInstance(this).setAudioSavePath(file.path)

        checkPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        voiceSignaturePresenter.onDestroy(this)

        // The null token removes every pending post, including a queued ticker run that would
        // otherwise touch views after destruction.
        handler?.removeCallbacksAndMessages(null)
        AudioRecordManager.getInstance(this).stopRecord()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * sx holds location[1], the top edge in window coordinates; sy holds location[0], the left
     * edge; ex is v.right. The release zone is rawY above sx - 100 and rawX between sy and sy +
     * ex. For example, with left 200, top 1500 and right 400, it is x in (200, 600) and y > 1400.
     */
    inner class TouchListener : View.OnTouchListener {

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            val location = IntArray(2)
            v!!.getLocationInWindow(location)
            val sx = location[1]
            val sy = location[0]
            val ex = v.right
            if (event?.action == MotionEvent.ACTION_DOWN) {
                onStartRecord()
            } else if (event?.action == MotionEvent.ACTION_UP) {
                if (!isRecording)
                    return false
                isRecording = false
                if (event.rawY > sx - 100 && event.rawX > sy && event.rawX < sy + ex) {    // 松手发送
                    endVoiceT = System.currentTimeMillis()
                    time = ((endVoiceT - startVoiceT) / 1000).toInt()
                    // Whole seconds truncate, so a 4,900 ms take gives 4 and is discarded as too
                    // short. Takes of 5 to MAX_TIME seconds are kept, and longer ones are
                    // discarded.
                    if (time <= 4) {
                        toast("时间过短，请重新录制")
                        stopRecord()
                    } else if (time <= MAX_TIME) {
                        stopAndSend()
                    } else {
                        toast("时间过长，不能超过一分钟")
                        stopRecord()
                    }
                } else {
                    // Releasing outside the zone cancels the take, which is the slide-to-cancel
                    // gesture.
                    stopRecord()
                }
            } else if (event?.action == MotionEvent.ACTION_MOVE) {
                if (!isRecording)
                    return false
                // 手指仍在按钮区域内时显示录音提示，否则显示取消提示
                if (event.rawY > sx - 100 && event.rawX > sy && event.rawX < sy + ex) {
                    // While the finger moves, the recording overlay shows inside the zone and the
                    // cancel overlay shows outside it.
                    if (time < MAX_TIME) {
                        rl_chat_record.visibility = View.VISIBLE
                        rl_cancel_record.visibility = View.GONE
                    }
                } else {
                    if (time < MAX_TIME) {
                        rl_chat_record.visibility = View.GONE
                        rl_cancel_record.visibility = View.VISIBLE
                    }
                }
            } else if (event!!.action == MotionEvent.ACTION_CANCEL) {
                stopRecord()
            }
            // Returning true consumes the gesture, so the later MOVE and UP events keep arriving
            // at this listener.
            return true
        }
    }

    @Click(resName = ["iv_record"])
    fun onRecord()
    {

    }

    @Click(resName = ["tv_restart"])
    fun onVoiceRestart()
    {
        stopRecord()
    }

    @Click(resName = ["ll_refresh"])
    fun onRefresh()
    {
        tv_signature.text = signature[signature.indices.random()]
    }

    /**
     * Toggles playback of the kept take. The listener callbacks keep isPlaying in step and start
     * or stop the pulse, which repeat(-1) makes endless.
     */
    @Click(resName = ["iv_try"])
    fun onTry()
    {
        if (cacheUri == null) {
            toast("请录制声音")
        } else if (isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        } else {
            AudioPlayManager.getInstance().startPlay(this, cacheUri, object : IAudioPlayListener {
                override fun onStart(uri: Uri?) {
                    isPlaying = true
                    rope = YoYo.with(Techniques.Pulse).repeat(-1).playOn(iv_try)
                }

                override fun onStop(uri: Uri?) {
                    isPlaying = false
                    if (rope != null) rope?.stop(true)
                }

                override fun onComplete(uri: Uri?) {
                    isPlaying = false
                    if (rope != null) rope?.stop(true)
                }
            })
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 0 reports the RECORD_AUDIO result. A denial is shown once and is not
        // requested again here.
        if (requestCode == 0 && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
           toast("请开启录音权限")
        }
    }

    /**
     * Presenter callback that resets the screen through stopRecord, then shows a confirm dialog
     * whose confirm button closes the activity.
     */
    override fun onVoiceSignatureResponse()
    {
        stopRecord()

        XPopup.Builder(this)
            .asConfirm("语音签名已提交", "示例App致力于打造真实真诚的交友氛围，你的语音签名审核后会展示给其他用户。届时请留意小秘书消息", "", "我知道了",
                {finish()}, {}, true)
            .show()
    }

    /**
     * Left empty, so the displayed line stays the locally chosen random sample.
     */
    override fun onSignatureResponse(signature: String)
    {

    }
}

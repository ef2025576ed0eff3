/*
 * A bottom popup that records a voice clip of up to 30 seconds while the record button is held,
 * lets the user play it back or re-record, optionally takes typed text, and posts the result as a
 * GreetingBean on LiveEventBus. onCreate injects dependencies, binds views and points the shared
 * AudioRecordManager at a cache folder. Pressing starts the recorder and the one-second timeTask;
 * a valid release calls stopAndSend to keep the clip in cacheUri, while sliding away or cancelling
 * calls stopRecord, which deletes files and resets the controls. type 1 hides the text box and
 * posts to key_audio_update; any other value posts to key_greeting_update.
 */
package com.pelrezo.pelrezo.view.popup

import com.lqr.audio.IAudioPlayListener
import com.lqr.audio.AudioPlayManager
import com.lqr.audio.AudioRecordManager
import com.jeremyliao.liveeventbus.LiveEventBus
import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.interfaces.beans.pelrezo.GreetingBean
import com.pelrezo.interfaces.view.IAudioPopup
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.interfaces.base.IConfigService
import java.io.File
import java.net.URI
import java.text.SimpleDateFormat
import javax.inject.Inject
import org.apache.log4j.Logger
import com.pelrezo.interfaces.presenter.IAudioPopupPresenter

class AudioPopup(context: Context, val type: Int) : BottomPopupView(context), IAudioPopup {

    companion object {
        private val logger = Logger.getLogger(AudioPopup::class.java)
        /**
         * Given to AudioRecordManager as its maximum voice duration in onCreate; timeTask and the
         * touch handler use the literal 30 for their own limit checks.
         */
        const val MAX_TIME:Int = 30
    }

    /**
     * Both injected fields are filled by ComponentUtils.inject in onCreate and must not be read
     * before it runs.
     */
    @Inject
    lateinit var audioPopupPresenter: IAudioPopupPresenter
    @Inject
    lateinit var configService: IConfigService

    private lateinit var et_content: EditText
    private lateinit var iv_close: ImageView
    private lateinit var rl_bg: RelativeLayout
    private lateinit var rl_chat_record: RelativeLayout
    private lateinit var iv_try: ImageView
    private lateinit var rl_cancel_record: RelativeLayout
    private lateinit var iv_record: ImageView
    private lateinit var text_chat_record_tip: TextView
    private lateinit var ll_try: LinearLayout
    private lateinit var tv_play_time: TextView
    private lateinit var tv_audio_restart: TextView
    private lateinit var tv_apply: TextView

    /**
     * Nine animation frames; displayRecodeAnimation picks one from the elapsed seconds.
     */
    private val chatRecordPicRes = intArrayOf(R.drawable.chat_record1, R.drawable.chat_record2,
        R.drawable.chat_record3, R.drawable.chat_record4, R.drawable.chat_record5,
        R.drawable.chat_record6, R.drawable.chat_record7, R.drawable.chat_record8,
        R.drawable.chat_record9)
    private var chatRecordPicResIndex = 0
    /**
     * Last elapsed second written by timeTask; this is the duration sent in the GreetingBean.
     */
    private var duration = 0
    private var isPlaying = false
    private var rope: YoYo.YoYoString?=null
    private var cacheUri:Uri?=null
    /**
     * Whole seconds measured at finger release; reset to 0 when a recording starts.
     */
    private var time = 0
    private var isRecording = false
    private var startVoiceT: Long = 0
    private var endVoiceT: Long = 0

    /**
     * The index is the elapsed seconds modulo 10, clamped to the frame array: 13 s gives 3
     * (chat_record4), 9 s gives 9, clamped to 8, the last frame. No frame is set unless the record
     * overlay is showing and the cancel overlay is gone, so the frame freezes while the user is in
     * the cancel zone.
     */
    private fun displayRecodeAnimation(d: Double) {
        chatRecordPicResIndex = (d % 10).toInt()
        if (rl_chat_record.visibility != View.VISIBLE) return
        if (rl_cancel_record.visibility != View.GONE) return
        if (chatRecordPicResIndex < 0)
            chatRecordPicResIndex = 0
        else if (chatRecordPicResIndex >= chatRecordPicRes.size)
            chatRecordPicResIndex = chatRecordPicRes.size - 1
        val drawable = ContextCompat.getDrawable(context, chatRecordPicRes[chatRecordPicResIndex])
        rl_chat_record.background = drawable
    }

    /**
     * Each event first reads the button's window position. Inside the zone, meaning rawY below the
     * button top minus 100 px and rawX between x and x + right, a release finishes the clip and a
     * move shows the record overlay; outside it, a release or cancel discards the clip and a move
     * shows the cancel overlay.
     */
    internal inner class TouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            var upY = 0
            var y = 0f
            val location = IntArray(2)
            v!!.getLocationInWindow(location)
            upY = location[1]
            var x = location[0]
            var rightX = v.right;
            if (event?.action == MotionEvent.ACTION_DOWN) {
                onStartRecord();
            } else if (event != null && event.action == MotionEvent.ACTION_UP) {
                // Ignores a release once recording has already ended, for example after timeTask
                // auto-finished at 30 seconds.
                if (!isRecording) return false
                isRecording = false
                y = event.rawY;
                upY -= 100;
                //绝对坐标判断是否超出了第一个右侧控件的区域，而不是相对于右边第一个控件
                if (y > upY && event.rawX > x && event.rawX < x + rightX) {
                    endVoiceT = System.currentTimeMillis();
                    // Integer division truncates: 1900 ms gives 1, which is rejected as too short,
                    // so a clip needs at least 2 whole seconds to be kept.
                    time = ((endVoiceT - startVoiceT) / 1000).toInt()
                    if (time <= 1) {
                        toast("时间过短，请重新录制");
                        stopRecord();
                    } else {
                        if (time <= 30) {
                            stopAndSend()
                        } else {
                            toast("时间过长，不能超过一分钟");
                            stopRecord();
                        }
                    }
                } else {
                    stopRecord();
                }
            } else if (event != null && event.action == MotionEvent.ACTION_MOVE) {
                if (!isRecording) return false
                y = event.rawY;
                upY -= 100;
                //绝对坐标判断是否超出了第一个右侧控件的区域，而不是相对于右边第一个控件
                if (y > upY && event.rawX > x && event.rawX < x + rightX) {
                    if (time < 30) {
                        rl_chat_record.visibility = View.VISIBLE
                        rl_cancel_record.visibility = View.GONE
                    }
                } else {
                    if (time < 30) {
                        rl_chat_record.visibility = View.GONE
                        rl_cancel_record.visibility = View.VISIBLE
                    }
                }
            }else if (event!!.action == MotionEvent.ACTION_CANCEL){
                stopRecord();
            }
            // Returning true keeps this view receiving the MOVE and UP events of the gesture.
            return true
        }
    }

    /**
     * Runs on the view's handler, first posted by onStartRecord. It updates the counter text, the
     * animation frame and duration, and reposts itself every 1000 ms while under 30 seconds. At
     * exactly 30 it finishes the clip.
     */
    private val timeTask = object : Runnable {
        override fun run() {
            val t = ((System.currentTimeMillis() - startVoiceT) / 1000).toInt()
            displayRecodeAnimation(t.toDouble())
            tv_play_time.setText("$t"+"秒")
            duration = t
            if (t == 30) {
                toast("录制完成")
                rl_chat_record.visibility = View.GONE
                rl_cancel_record.visibility = View.GONE
                val formatter = SimpleDateFormat("hh:MM:ss")
                handler.removeCallbacks(this)
                stopAndSend()
            }
            if (t < 30) {
                handler.postDelayed(this, 1000)
            }
        }

    }

    /**
     * Must run after the layout is inflated, so it is called from onCreate after super.onCreate.
     */
    private fun initView() {
        rl_bg = findViewById(R.id.rl_bg)
        rl_chat_record = findViewById(R.id.rl_chat_record)
        rl_cancel_record = findViewById(R.id.rl_cancel_record)
        iv_record = findViewById(R.id.iv_record)
        text_chat_record_tip = findViewById(R.id.text_chat_record_tip)
        ll_try = findViewById(R.id.ll_try)
        iv_try = findViewById(R.id.iv_try)
        tv_apply = findViewById(R.id.tv_apply)
        tv_play_time = findViewById(R.id.tv_play_time)
        et_content = findViewById(R.id.et_content)
        iv_close = findViewById(R.id.iv_close)
        tv_audio_restart = findViewById(R.id.tv_audio_restart)
        if (type == 1){
            et_content.visibility = View.GONE
        }
        //文字编辑框的输入变化监听
        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var text = s?.toString()!!
                // Only non-empty text can turn the apply button active; clearing the text does not
                // revert it here.
                if (text.isEmpty()) return
                isHighlight()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        //录制监听
        iv_record.setOnTouchListener(TouchListener())
        //确定监听
        tv_apply.setOnClickListener {
            // With no recording, submission is refused when the text is blank or type is not 0, so
            // type 1 needs audio while type 0 accepts text alone.
            if (cacheUri == null){
                if (et_content.text.toString().trim().isEmpty() || type != 0) {
                    toast("内容不能为空")
                    return@setOnClickListener
                }
            }
            var text = et_content.text.toString().trim()
            var audio = if (cacheUri != null) {
                // File(URI) accepts only file: URIs, so the recorder's Uri must use that scheme.
                File(URI(cacheUri.toString())).path
            } else {
                ""
            }
            // Carries the trimmed text, the audio file path (empty when none) and duration; the
            // other constructor arguments are fixed values.
            var bean = GreetingBean("", "", text, "", audio,false, duration, 0)
            if (type == 1){
                LiveEventBus.get<GreetingBean>("key_audio_update").post(bean)
            }else {
                LiveEventBus.get<GreetingBean>("key_greeting_update").post(bean)
            }
            toast("上传中...")
            dismiss()
        }
        //播放试听
        iv_try.setOnClickListener {
            if (cacheUri==null){
                toast("请录制声音")
                return@setOnClickListener
            }
            // The button toggles playback: a second tap while playing stops it, and onStop then
            // clears the pulse.
            if (isPlaying) {
                AudioPlayManager.getInstance().stopPlay()
                return@setOnClickListener
            }
            AudioPlayManager.getInstance().startPlay(
                context, cacheUri,
                object : IAudioPlayListener {
                    override fun onComplete(uri: Uri?) {
                        isPlaying = false
                        rope?.stop(true);
                    }

                    override fun onStart(uri: Uri?) {
                        isPlaying = true
                        // The infinite pulse on iv_try shows playback is running; onComplete and
                        // onStop stop it and reset isPlaying.
                        rope = YoYo.with(Techniques.Pulse)
                            .repeat(YoYo.INFINITE)
                            .playOn(iv_try);
                    }

                    override fun onStop(uri: Uri?) {
                        isPlaying = false
                        rope?.stop(true);
                    }

                })
        }
        //关闭
        iv_close.setOnClickListener {
            dismiss()
        }
        //重录
        tv_audio_restart.setOnClickListener {
            stopRecord()
        }
    }

    /**
     * Uses the same test as the apply listener and switches the button to its active background
     * only when a submission would pass; stopRecord restores the inactive one.
     */
    private fun isHighlight() {
        if (cacheUri == null) {
            if (et_content.text.toString().isEmpty() || type != 0) {
                return
            }
        }
        tv_apply.setBackgroundResource(R.drawable.bg_red_info_round_big_t)
    }

    /**
     * Stops any playback first so the recorder and player don't run together. startVoiceT is set
     * before timeTask is posted, so the first tick shows 0 seconds.
     */
    private fun onStartRecord() {
        AudioPlayManager.getInstance().stopPlay()
        rope?.stop(true)
        text_chat_record_tip.text = resources.getString(R.string.inputtoolbar_edit_voice_cancel_slide)
        rl_chat_record.visibility = View.VISIBLE
        startVoiceT = System.currentTimeMillis()
        time = 0
        isRecording = true
        // Drops the reference to any earlier clip; the recorder writes a new file.
        cacheUri = null
        AudioRecordManager.getInstance(context).startRecord()
        handler.post(timeTask)
    }

    /**
     * Does not post anything: it stops the recorder, keeps the returned Uri in cacheUri and swaps
     * to the review controls. The actual send happens in tv_apply's listener.
     */
    private fun stopAndSend(){
        rl_chat_record.visibility = View.GONE
        rl_cancel_record.visibility = View.GONE
        isRecording = false
        handler.removeCallbacks(timeTask)
        var uri = AudioRecordManager.getInstance(context).stopRecord();
        cacheUri = uri
        tv_apply.visibility = View.VISIBLE
        iv_record.visibility = View.GONE
        iv_try.visibility = View.VISIBLE
        tv_audio_restart.visibility = View.VISIBLE
        isHighlight()
    }

    /**
     * Resets to the initial state. It deletes the previously kept clip and also whatever file the
     * recorder returns on stop, so a cancelled or rejected take leaves nothing in the cache
     * folder.
     */
    private fun stopRecord() {
        tv_play_time.setText("录制一段语音或编辑一段文字,用于快速开启缘分")
        rl_chat_record.visibility = View.GONE
        rl_cancel_record.visibility = View.GONE
        iv_record.visibility = View.VISIBLE
        iv_try.visibility = View.GONE
        tv_audio_restart.visibility = View.GONE
        isRecording = false
        handler.removeCallbacks(timeTask)
        cacheUri?.let { File(URI(it.toString())).delete() }
        cacheUri = null
        var uri = AudioRecordManager.getInstance(context).stopRecord()
        val file = File(URI(uri.toString()))
        if (file.exists()) {
            file.delete()
        }
        tv_apply.setBackgroundResource(R.drawable.bg_red_info_round_big)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.fragment_popup_audio;
    }

    /**
     * Injection must precede the presenter call. The recorder's limit and save path are set on
     * every popup creation, and the cache directory is created if missing.
     */
    override fun onCreate() {
        super.onCreate()
        ComponentUtils.inject(this, context);
        audioPopupPresenter.onCreate(this)
        initView()

        AudioRecordManager.getInstance(context).maxVoiceDuration = MAX_TIME
        val path = configService.cacheAudio
        val audioFile = File(path)
        if (!audioFile.exists()) {
            audioFile.mkdirs()
        }
        AudioRecordManager.getInstance(context).audioSavePath = audioFile.path
    }

    override fun getMaxWidth(): Int {
        // Makes the popup as wide as the app window.
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun toast(message: String) {
        ToastUtils.make().show(message)
    }

    /**
     * Stops the recorder, the pending tick, playback and the pulse, so no callback runs against
     * the popup's views after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioPopupPresenter.onDestroy(this)
        AudioRecordManager.getInstance(context).stopRecord()
        handler.removeCallbacks(timeTask)
        AudioPlayManager.getInstance().stopPlay()
        rope?.stop(true)
    }
}

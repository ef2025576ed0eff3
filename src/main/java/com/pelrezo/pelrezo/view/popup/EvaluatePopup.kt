/*
 * Shows a centred rating dialog with a title, a nickname and an optional circular avatar, and
 * reports the choice through callback as an Int: 1 for the left button, 2 for the right, and 0 for
 * iv_close or rl_view. When time is positive, a countdown updates tv_time each second and reports
 * 1 by itself when it ends. Every path cancels the shared timer before dismissing, and onDestroy
 * cancels it again.
 */
package com.pelrezo.pelrezo.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelrezo.base.widget.transform.GlideCircleTransform
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.rest.Callback

@SuppressLint("ViewConstructor")
class EvaluatePopup(context: Context,
                    val title: String,
                    val avatar: String,
                    val nickname: String,
                    val time: Int, val callback: Callback<Int>) : CenterPopupView(context) {

    private lateinit var rl_view: RelativeLayout
    private lateinit var tv_title: TextView
    private lateinit var iv_avatar: ImageView
    private lateinit var tv_nickname: TextView
    private lateinit var iv_left_btn: ImageView
    private lateinit var iv_right_btn: ImageView
    private lateinit var tv_time: TextView
    private lateinit var iv_close: ImageView

    private var timer:CountDownTimer?=null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_video_evaluate
    }

    override fun onCreate() {
        super.onCreate()

        initView()
    }

    private fun initView() {
        rl_view = findViewById(R.id.rl_view)
        tv_title = findViewById(R.id.tv_title)
        iv_avatar = findViewById(R.id.iv_avatar)
        tv_nickname = findViewById(R.id.tv_nickname)
        iv_left_btn = findViewById(R.id.iv_left_btn)
        iv_right_btn = findViewById(R.id.iv_right_btn)
        tv_time = findViewById(R.id.tv_time)
        iv_close = findViewById(R.id.iv_close)


        tv_title.text = title
        tv_nickname.text = nickname
        // A blank avatar skips loading and leaves iv_avatar as the layout defines it.
        if (avatar.isNotBlank()) {
            GlideEngine.with().loadImage(context, avatar, GlideCircleTransform(), iv_avatar)
        }

        iv_left_btn.setOnClickListener {
            callback.onCallback(1)
            // Cancelling at once keeps onFinish from reporting a second result during the 350 ms
            // before dismissal.
            timer?.cancel()
            Handler(Looper.getMainLooper()).postDelayed({
                dismiss()
            },350)

        }

        iv_right_btn.setOnClickListener {
            callback.onCallback(2)
            timer?.cancel()
            Handler(Looper.getMainLooper()).postDelayed({
                dismiss()
            },350)
        }

        iv_close.setOnClickListener {
            callback.onCallback(0)
            timer?.cancel()
            dismiss()
        }

        rl_view.setOnClickListener {
            callback.onCallback(0)
            timer?.cancel()
            dismiss()
        }

        if (time>0){
            // Runs for time+1 seconds and ticks every second. For example, time=5 gives 6000 ms,
            // and each tick shows the milliseconds left divided by 1000, truncated.
            timer=object : CountDownTimer(1000*(time+1).toLong(), 1000){
                // This parameter shadows the constructor's time and holds the milliseconds left,
                // not the seconds passed in.
                override fun onTick(time: Long) {
                    tv_time.text="${time/1000}秒后默认满意"
                }

                override fun onFinish() {
                    callback.onCallback(1)
                    timer?.cancel()
                    dismiss()
                }

            }.start()
        }

    }

    /**
     * Both limits allow the full app width and screen height, because the 1.0f factor leaves them
     * unchanged.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 1.0f).toInt()
    }


    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}

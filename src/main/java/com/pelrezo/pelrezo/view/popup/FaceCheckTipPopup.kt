/*
 * Shows a centered dialog with a title, body text, cancel and confirm buttons, and an optional
 * per-second countdown. Any text passed as an empty string hides its view, and a non-positive time
 * hides the countdown and starts no timer. When isCancelClick is false, cancel stays disabled and
 * grey until the countdown ends; when it is true, the end of the countdown counts as a confirm.
 * Each exit reports through the callback (false for cancel, true for confirm), cancels the timer
 * and dismisses.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

class FaceCheckTipPopup(
    context: Context,
    val title: String,
    val text: String,
    val cancel: String,
    val confirm: String,
    val time: Int,
    val isCancelClick: Boolean,
    val callback: Callback<Boolean>
) : CenterPopupView(context) {

    private lateinit var tv_title: TextView
    private lateinit var tv_text: TextView
    private lateinit var tv_time: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView

    /**
     * Null when time is not positive; it is cancelled on each dismiss path and in onDestroy, so
     * onFinish cannot act on a popup that has already gone.
     */
    private var timer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_face_check_tip
    }

    override fun getMaxWidth(): Int {
        // Caps the dialog at 90% of the app width, for example 972 px on a 1080 px screen.
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_text = findViewById(R.id.tv_text)
        tv_time = findViewById(R.id.tv_time)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)

        tv_title.text = title
        tv_text.text = text
        tv_cancel.text = cancel
        tv_confirm.text = confirm

        // Hidden views take no space, so passing an empty cancel leaves only the confirm button.
        if (title.isEmpty()) tv_title.visibility = View.GONE
        if (text.isEmpty()) tv_text.visibility = View.GONE
        if (cancel.isEmpty()) tv_cancel.visibility = View.GONE
        if (confirm.isEmpty()) tv_confirm.visibility = View.GONE
        if (time <= 0) tv_time.visibility = View.GONE

        // Disabling the view stops the cancel listener below from firing until onFinish enables it
        // again.
        if (!isCancelClick) {
            tv_cancel.isEnabled = false
            tv_cancel.setTextColor(ContextCompat.getColor(context, R.color.white))
            tv_cancel.background = ContextCompat.getDrawable(context, R.drawable.bg_gray_dark_round_big)
        }

        tv_cancel.setOnClickListener {
            callback.onCallback(false)
            timer?.cancel()
            dismiss()
        }

        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            timer?.cancel()
            dismiss()
        }

        if (time > 0) {
            // time is in seconds, so time = 5 gives 5000 ms with a tick every 1000 ms.
            timer = object : CountDownTimer((time * 1000).toLong(), 1000L) {
                override fun onFinish() {
                    // The locked case unlocks cancel and hides the countdown text, which keeps its
                    // space, and the dialog stays open; otherwise the countdown confirms
                    // automatically.
                    if (!isCancelClick) {
                        tv_cancel.isEnabled = true
                        tv_time.visibility = View.INVISIBLE
                        tv_cancel.setTextColor(ContextCompat.getColor(context, R.color.txt_default_black))
                        tv_cancel.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_gray_line)
                    } else {
                        callback.onCallback(true)
                        timer?.cancel()
                        dismiss()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division rounds down, so 4999 ms remaining shows 4.
                    tv_time.text = "倒计时：${millisUntilFinished / 1000}秒"
                }
            }.also { it.start() }
        }
    }
}

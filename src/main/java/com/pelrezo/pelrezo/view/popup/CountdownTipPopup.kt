/*
 * A centered tip dialog with an optional title, an HTML body, cancel and confirm buttons, and a
 * countdown of time seconds. Each empty string hides its view. A time of zero or less hides the
 * countdown and starts no timer. When isCancelClick is false, cancel stays disabled and gray until
 * the timer ends, then becomes usable. When it is true, the end of the timer counts as confirm: it
 * sends true and dismisses. Both buttons and onDestroy cancel the timer, so only one result is
 * sent.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

/**
 * 倒计时提示弹窗
 */
class CountdownTipPopup(context: Context,
    val title: String, val text: String, val cancel: String, val confirm: String,
    val time: Int, val isCancelClick: Boolean, val callback: Callback<Boolean>
) : CenterPopupView(context) {
    private lateinit var tv_title: TextView
    private lateinit var tv_text: TextView
    private lateinit var tv_time: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView

    /**
     * Null unless time > 0, so every later use goes through ?. except the start right after it is
     * created.
     */
    private var timer: CountDownTimer? = null

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_text = findViewById(R.id.tv_text)
        tv_time = findViewById(R.id.tv_time)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)

        tv_title.text = title
        // The text is parsed as HTML, so its tags render as formatting rather than as literal
        // characters.
        tv_text.text = Html.fromHtml(text)
        tv_cancel.text = cancel
        tv_confirm.text = confirm

        if (title.isEmpty()) {
            tv_title.visibility = GONE
        }

        if (text.isEmpty()) {
            tv_text.visibility = GONE
        }

        if (cancel.isEmpty()) {
            tv_cancel.visibility = GONE
        }

        if (confirm.isEmpty()) {
            tv_confirm.visibility = GONE
        }

        if (time <= 0) {
            tv_time.visibility = GONE
        }

        //isCancelClick false 默认取消按钮禁止点击 true 默认取消按钮可以点击
        if (!isCancelClick){
            // If time <= 0, no timer runs, so cancel stays disabled for the popup's whole life
            // when isCancelClick is false.
            tv_cancel.isEnabled = false
            tv_cancel.setTextColor(ContextCompat.getColor(context, R.color.white))
            tv_cancel.background = ContextCompat.getDrawable(context, R.drawable.bg_gray_dark_round_big)
        }

        tv_cancel.setOnClickListener {
            callback.onCallback(false)
            // Stopping the timer here keeps onFinish from sending a second callback after the
            // user's choice.
            timer?.cancel()
            this.dismiss()
        }

        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            timer?.cancel()
            this.dismiss()
        }

        if (time > 0) {
            // Converts seconds to milliseconds with a 1000 ms tick, e.g. time 5 gives 5000 ms and
            // about five ticks.
            timer = object : CountDownTimer((time * 1000).toLong(), 1000) {
                override fun onFinish() {
                    if (!isCancelClick){
                        //可以点击取消按钮
                        tv_cancel.isEnabled = true
                        // INVISIBLE keeps the countdown's layout space, so the buttons don't shift
                        // when it disappears.
                        tv_time.visibility = INVISIBLE
                        tv_cancel.setTextColor(ContextCompat.getColor(context, R.color.txt_default_black))
                        tv_cancel.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_gray_line)
                    }else{
                        //倒计时判定成功
                        callback.onCallback(true)
                        timer?.cancel()
                        // The qualified this is needed because plain this here would refer to the
                        // CountDownTimer object.
                        this@CountdownTipPopup.dismiss()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the value, e.g. 4999 ms left shows 4 rather than 5.
                    tv_time.text = "倒计时：${millisUntilFinished / 1000}秒"
                }

            }
            timer!!.start()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_countdown_tip
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getMaxWidth(): Int {

        //设置自定义比例
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling on destroy keeps onFinish from touching views or calling the callback after
        // the popup is gone.
        timer?.cancel()
    }
}

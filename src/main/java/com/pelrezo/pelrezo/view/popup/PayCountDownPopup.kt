/*
 * Shows a full-screen payment prompt that counts down from time seconds and reports a Boolean
 * result. onCreate injects the presenter, registers this popup with it, then binds the views and
 * starts the CountDownTimer, which writes the remaining whole seconds into tv_time. Confirming
 * reports true, while closing, the timer running out or onHangUp report false, and each of these
 * paths cancels the timer and dismisses. onDestroy unregisters from the presenter and cancels the
 * timer again.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.interfaces.view.ICountDownPopup
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback
import com.pelrezo.interfaces.presenter.ICountDownPopupPresenter
import javax.inject.Inject

class PayCountDownPopup(
    context: Context,
    val title: String,
    val time: Int,
    val confirmText: String,
    val callback: Callback<Boolean>
) :
    FullScreenPopupView(context), ICountDownPopup {

    @Inject
    lateinit var countdownPopupPresenter: ICountDownPopupPresenter

    private lateinit var tv_title: TextView
    private lateinit var tv_time: TextView
    private lateinit var tv_confirm: TextView

    private lateinit var iv_close: ImageView
    private var timer: CountDownTimer? = null

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_time = findViewById(R.id.tv_time)
        tv_confirm = findViewById(R.id.tv_confirm)
        iv_close = findViewById(R.id.iv_close)

        tv_title.text = title
        tv_confirm.text = confirmText

        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            timer?.cancel()
            dismiss()
        }

        iv_close.setOnClickListener {
            callback.onCallback(false)
            timer?.cancel()
            dismiss()
        }

        // The total length is time seconds converted to milliseconds, with one tick per second;
        // for example, time = 30 gives 30000 ms.
        timer = object : CountDownTimer((time * 1000).toLong(), 1000) {
            override fun onTick(l: Long) {
                // Integer division drops the fraction, so 4500 ms left shows 4.
                tv_time.text = (l / 1000).toString()
            }

            override fun onFinish() {
                callback.onCallback(false)
                timer?.cancel()
                dismiss()
            }

        }
        timer?.start()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pay_count_down
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come first, because countdownPopupPresenter is lateinit and is read on
        // the next line.
        ComponentUtils.inject(this, context)
        countdownPopupPresenter.onCreate(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownPopupPresenter.onDestroy(this)
        timer?.cancel()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 1f).toInt()
    }

    override fun onHangUp() {
        callback.onCallback(false)
        timer?.cancel()
        dismiss()
    }

}

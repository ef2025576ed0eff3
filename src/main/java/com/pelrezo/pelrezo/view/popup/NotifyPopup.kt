/*
 * Shows a centered notice popup from the popup_notify layout and turns the user's choice into a
 * Boolean for the caller. Views are looked up and their click handlers attached in onCreate. The
 * close icon reports false and the button reports true, each before the popup is dismissed.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

class NotifyPopup(context: Context, val callback: Callback<Boolean>) :
    CenterPopupView(context) {
    private lateinit var iv_close: ImageView
    private lateinit var iv_gif: ImageView
    private lateinit var tv_btn: TextView
    private fun initView() {
        iv_gif = findViewById(R.id.iv_gif)
        iv_close = findViewById(R.id.iv_close)
        tv_btn = findViewById(R.id.tv_btn)

        iv_close.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
        tv_btn.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_notify
    }

    /**
     * Views and click handlers are bound here, and the lateinit view fields stay unset until this
     * runs, so nothing may touch them earlier.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Width is capped at 80% of XPopupUtils.getAppWidth(context), truncated to an Int; for example, 1080 gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }
}

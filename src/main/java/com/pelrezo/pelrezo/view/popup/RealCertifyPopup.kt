/*
 * Shows a centered prompt whose next button reports true and whose close icon reports false
 * through callback, and both buttons dismiss the popup. The superclass inflates the layout, then
 * onCreate calls initView to bind the two views and attach their listeners.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.pelrezo.base.rest.Callback
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class RealCertifyPopup(context: Context, val callback: Callback<Boolean>) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_real_certify
    }

    private lateinit var btn_next: TextView
    private lateinit var iv_close: ImageView

    /**
     * Each click sends exactly one result before dismissing, so the caller hears once per button
     * press.
     */
    private fun initView() {
        btn_next = findViewById(R.id.btn_next)
        iv_close = findViewById(R.id.iv_close)

        btn_next.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
        iv_close.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 0.8 of XPopupUtils.getAppWidth(context): 1080 gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

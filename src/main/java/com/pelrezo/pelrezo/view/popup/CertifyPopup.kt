package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.pelrezo.R

/**
 * The result of a certification step: a picture, a line of text and a button that closes it and
 * then runs backCall.
 */
class CertifyPopup(context: Context, val content: String, val imageRes: Int, val backCall: () -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_certify
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_image).setImageResource(imageRes)
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            backCall()
        }
    }
}

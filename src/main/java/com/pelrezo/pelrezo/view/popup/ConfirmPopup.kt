/*
 * Centred dialog that reports the user's choice through a Callback<Boolean>: true for confirm,
 * false for cancel or close. Each of the three taps dismisses the popup after reporting. The
 * constructor fixes the texts and which optional controls appear, and initView applies them once
 * from onCreate.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

class ConfirmPopup(
    context: Context,
    val title: String,
    val content: String,
    val cancelText: String,
    val confirmText: String,
    val showCancel: Boolean,
    val showClose: Boolean,
    val callback: Callback<Boolean>
) : CenterPopupView(context) {

    private lateinit var tv_title: TextView
    private lateinit var tv_content: TextView

    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView
    private lateinit var iv_close: ImageView

    override fun onCreate() {
        super.onCreate()
        initView();
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_confirm
    }

    /**
     * Width may reach the full XPopupUtils.getAppWidth(context) value, since the factor is 1.0.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1.0F).toInt()
    }

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)

        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)

        iv_close = findViewById(R.id.iv_close)

        tv_title.text = title
        tv_content.text = content
        tv_cancel.text = cancelText
        tv_confirm.text = confirmText

        // Content is hidden when blank, meaning empty or whitespace, a looser test than the
        // isNotEmpty used for the CommonPopup buttons. Title and confirm visibility are left as
        // the layout sets them.
        tv_content.visibility = if (content.isNotBlank()) VISIBLE else GONE
        tv_cancel.visibility = if (showCancel) VISIBLE else GONE
        iv_close.visibility = if (showClose) VISIBLE else GONE

        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
        // Cancel and close both report false, so the callback cannot tell them apart.
        tv_cancel.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
        iv_close.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
    }

}

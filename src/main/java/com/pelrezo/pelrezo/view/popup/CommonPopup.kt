/*
 * Centred dialog with a title, a body and up to two buttons. Their labels come from the
 * constructor and are applied once in initView during onCreate. Confirm forwards to the
 * OnConfirmListener without closing, while cancel only dismisses.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.TextView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class CommonPopup(
    context: Context,
    val title: String,
    val content: String,
    val cancelText: String,
    val confirmText: String,
    val listener: OnConfirmListener,

    ) : CenterPopupView(context) {
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common
    }

    private fun initView() {
        tvConfirm = findViewById(R.id.tv_go)
        tvCancel = findViewById(R.id.tv_exit)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)

        tvTitle.text = title
        tvContent.text = content
        tvConfirm.text = confirmText
        tvCancel.text = cancelText

        // An empty label hides its button, so passing "" for cancelText gives a single-button
        // dialog. A label of only spaces still shows.
        tvConfirm.visibility = if (confirmText.isNotEmpty()) VISIBLE else GONE
        tvCancel.visibility = if (cancelText.isNotEmpty()) VISIBLE else GONE

        // The popup stays open after confirm, and closing is left to the listener.
        tvConfirm.setOnClickListener {
            listener.onConfirm()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }
    }
}

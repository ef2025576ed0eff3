/*
 * Shows a centered dialog with a title, optional body text and confirm and cancel buttons, and
 * reports the answer as a Boolean. onCreate binds the four text views, fills them from the
 * constructor arguments, and hides the body and cancel views when their strings are empty. Confirm
 * reports true and cancel reports false, each before dismiss. Closing the popup any other way
 * reports nothing.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

class PermissionCenterPopup(
    context: Context,
    val title: String,
    val text: String,
    val confirmText: String,
    val cancelText: String,
    val callback: Callback<Boolean>
) :
    CenterPopupView(context) {

    private lateinit var tv_title: TextView
    private lateinit var tv_text: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_text = findViewById(R.id.tv_text)

        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_title.text = title
        tv_text.text = text
        tv_cancel.text = cancelText
        tv_confirm.text = confirmText

        // TextUtils.isEmpty covers both null and the empty string. For example, an empty text sets
        // tv_text to GONE so it takes no space, and an empty cancelText leaves only the confirm
        // button.
        tv_text.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        tv_cancel.visibility = if (TextUtils.isEmpty(cancelText)) View.GONE else View.VISIBLE

        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }

        tv_cancel.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_center
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Width is capped at 80% of XPopupUtils.getAppWidth(context), truncated to an Int.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }
}

/*
 * Shows a full-width centered notice with a title, body text, a single button and a background
 * image chosen by type. Pressing the button calls callback with true before dismissing the popup.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

class NoticePopup(
    context: Context,
    val title: String,
    val content: String,
    val btnTxt: String,
    val type: Int,
    val callback: Callback<Boolean>
) : CenterPopupView(
    context
) {
    private lateinit var tv_title: TextView
    private lateinit var tv_content: TextView
    private lateinit var tv_btn: TextView
    private lateinit var iv_bg: ImageView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_notice
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        tv_btn = findViewById(R.id.tv_btn)
        iv_bg = findViewById(R.id.iv_bg)
        // Blank title or button text keeps whatever the layout sets, while the content is applied
        // even when empty.
        if (title.isNotBlank()) {
            tv_title.text = title
        }
        if (btnTxt.isNotBlank()) {
            tv_btn.text = btnTxt
        }
        tv_content.text = content
        tv_btn.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
        // Types 0 and 1 pick different backgrounds, and type 1 also hides the title while keeping
        // its space. Any other type leaves the layout's image and the visible title.
        when (type) {
            0 -> {
                iv_bg.setImageResource(R.mipmap.bg_notice_common)
            }
            1 -> {
                tv_title.visibility = View.INVISIBLE
                iv_bg.setImageResource(R.mipmap.bg_notice_young)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

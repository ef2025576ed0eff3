/*
 * A centered confirm dialog that shows a title, optional body text and confirm/cancel buttons, and
 * reports the choice through the callback: true for confirm, false for cancel, after which it
 * dismisses itself. The constructor texts are applied in initView once onCreate has inflated the
 * layout.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

class SimplePopup(
    context   : Context,
    val title: String,
    val text : String,
    val confirmText: String,
    val cancelText : String,
    val callback: Callback<Boolean>
) : CenterPopupView(context) {

    private lateinit var tv_title      : TextView
    private lateinit var tv_text       : TextView
    private lateinit var tv_cancel     : TextView
    private lateinit var tv_confirm    : TextView

    private fun initView() {
        tv_title    = findViewById(R.id.tv_title)
        tv_text     = findViewById(R.id.tv_content)
        tv_cancel  = findViewById(R.id.tv_exit)
        tv_confirm = findViewById(R.id.tv_go)

        tv_title.text      = title
        tv_text.text       = text
        tv_cancel.text    = cancelText
        tv_confirm.text = confirmText

        // An empty body or cancel label hides that view; with an empty cancel label only the
        // confirm button can answer, since these two clicks are the only places the callback is
        // called.
        tv_text.visibility = if (text.isEmpty()) GONE else VISIBLE
        tv_cancel.visibility = if (TextUtils.isEmpty(cancelText)) GONE else VISIBLE

        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
        tv_cancel.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_common

    /**
     * Caps the dialog at 80% of the app width, e.g. 1000 px gives 800 px.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.8F).toInt()

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

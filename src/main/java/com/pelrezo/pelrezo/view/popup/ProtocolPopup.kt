/*
 * Shows a centered agreement dialog whose title, body, checkbox label and button labels come from
 * the constructor, keeping the layout's own text wherever an argument is blank. onCreate runs
 * initView after the superclass builds the layout, and initView binds and wires every view.
 * Ticking the checkbox or pressing confirm reports true through callback, cancel reports false,
 * and each path dismisses the popup.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import com.pelrezo.base.rest.Callback
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class ProtocolPopup(
    context: Context,
    val title: String,
    val text: String,
    val cb_text: String,
    val cancelText: String,
    val confirmText: String,
    val callback: Callback<Boolean>
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_protoclo
    }

    private lateinit var tv_title: TextView
    private lateinit var tv_text: TextView
    private lateinit var cb_agree: CheckBox
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_text = findViewById(R.id.tv_text)
        cb_agree = findViewById(R.id.cb_agree)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)
        if (title.isNotBlank()) {
            tv_title.text = title
        }
        if (text.isNotBlank()) {
            tv_text.text = text
        }
        if (cb_text.isNotBlank()) {
            cb_agree.text = cb_text
        }
        if (cancelText.isNotBlank()) {
            tv_cancel.text = cancelText
        }
        if (confirmText.isNotBlank()) {
            tv_confirm.text = confirmText
        }
        // Ticking the box counts as agreeing, so it reports true and closes at once; unticking
        // does nothing.
        cb_agree.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                cb_agree.isChecked = true
                callback.onCallback(true)
                dismiss()
            }
        }
        // When the box is unticked, confirm only ticks it, and that change fires the listener
        // above, which reports true and dismisses; so both branches end in one callback of true.
        tv_confirm.setOnClickListener {
            if (cb_agree.isChecked) {
                callback.onCallback(true)
                dismiss()
            } else {
                cb_agree.isChecked = true
            }
        }
        tv_cancel.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
    }

    /**
     * The factor 1.0 lets the popup span the whole app width, so 1080 stays 1080.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

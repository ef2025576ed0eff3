/*
 * Centered dialog that displays a given error message and closes when either of its two buttons is
 * tapped. The message is stored at construction, and initView writes it into the content text
 * view. onCreate calls initView once the layout from getImplLayoutId is inflated. toast shows a
 * short message separately from the dialog itself.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class ErrorPopup : CenterPopupView, View.OnClickListener {
    private lateinit var tv_switch_title: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_determine: TextView
    private lateinit var tv_content: TextView
    val content: String

    constructor(
        context: Context,
        content: String
    ) : super(context) {
        this.content = content
    }

    private fun initView() {
        tv_switch_title = findViewById(R.id.tv_switch_title)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_determine = findViewById(R.id.tv_determine)
        tv_content = findViewById(R.id.tv_content)
        // Both buttons use this class as their listener, and onClick tells them apart by view id.
        tv_cancel.setOnClickListener(this)
        tv_determine.setOnClickListener(this)
        tv_content.text = content
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_error
    }

    /**
     * Caps the dialog at 90% of XPopupUtils.getAppWidth(context), truncated; for 1000 that gives 900.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun onClick(view: View?) {
        // view is nullable, so a null view or any id other than the two buttons falls through and
        // does nothing. Both buttons only dismiss; neither has a separate confirm action.
        when (view?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_determine -> {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * Shows the message through the utility library's toast, whether or not this popup is on
     * screen.
     */
    fun toast(message: String) {
        ToastUtils.make().show(message)
    }
}

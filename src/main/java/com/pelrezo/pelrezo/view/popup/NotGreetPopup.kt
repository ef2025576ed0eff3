/*
 * Shows a centered confirmation dialog, 90% of the app width, with the given content text. Cancel
 * only dismisses. Confirm calls callback with true and then dismisses, so this class never passes
 * false to the callback.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

class NotGreetPopup(
    context: Context,
    val content: String,
    val callback: Callback<Boolean>
) : CenterPopupView(context),
    View.OnClickListener {

    private lateinit var tv_switch_title: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_determine: TextView
    private lateinit var tv_content: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.popup_not_greet
    }


    override fun getMaxWidth(): Int {
        // Width is capped at 90% of the value returned by XPopupUtils.getAppWidth.
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * Both buttons use this class as their click listener, and onClick tells them apart by view
     * id.
     */
    private fun initView() {
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_determine = findViewById(R.id.tv_determine)
        tv_content = findViewById(R.id.tv_content)
        tv_cancel.setOnClickListener(this)
        tv_determine.setOnClickListener(this)

        tv_content.text = content
    }


    /**
     * Shows the message with the default ToastUtils style, without the background resource used in
     * the withdraw popup.
     */
    fun toast(message: String) {
        ToastUtils.make().show(message)
    }

    override fun onClick(v: View?) {
        // A click from any other view id falls through without effect.
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_determine -> {
                callback.onCallback(true)
                dismiss()
            }
        }
    }
}

/*
 * Shows a centered two-button dialog with a caller-supplied title and content, and binds its views
 * in onCreate. Both buttons share one onClick handler. Only the determine button calls the
 * callback, always with true; cancel dismisses without calling it.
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

class TipsPopup(
    context: Context,
    val title: String,
    val content: String,
    val callback: Callback<Boolean>
) :
    CenterPopupView(context), View.OnClickListener {

    private lateinit var tv_switch_title: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_determine: TextView
    private lateinit var tv_content: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_error
    }

    /**
     * Caps the width at 90% of the app width, e.g. 1080 px gives 972 px.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        tv_switch_title = findViewById(R.id.tv_switch_title)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_determine = findViewById(R.id.tv_determine)
        tv_content = findViewById(R.id.tv_content)


        tv_cancel.setOnClickListener(this)
        tv_determine.setOnClickListener(this)

        tv_switch_title.text = title
        tv_content.text = content
    }

    /**
     * If v is null, viewId is null and matches neither branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.tv_cancel) {
            dismiss()
            return
        }
        if (viewId == R.id.tv_determine) {
            callback.onCallback(true)
            dismiss()
        }
    }

    /**
     * Shows a toast in the default ToastUtils style, unlike the styled toast in TipPopup.
     */
    fun toast(msg: String) {
        val toast = ToastUtils.make()
        toast.show(msg)
    }
}

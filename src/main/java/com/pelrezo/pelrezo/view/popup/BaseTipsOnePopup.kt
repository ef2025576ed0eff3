/*
 * Shows a one-button dialog at 90% of the app width, with a title, message and button label passed
 * in by the caller. initView binds the views from popup_base_tips_one and registers the popup
 * itself as the button's click listener, so onClick routes taps by view id. Tapping the button
 * reports 1 to callback and dismisses the popup.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.pelrezo.base.rest.Callback
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 提示基础
 */
class BaseTipsOnePopup(
    context: Context,
    val title: String,
    val content: String,
    val determine: String,
    val callback: Callback<Int>
) : CenterPopupView(context), View.OnClickListener {

    private lateinit var tv_determine: TextView
    private lateinit var tv_content: TextView
    private lateinit var tv_switch_title: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.popup_base_tips_one
    }

    override fun getMaxWidth(): Int {
        // For example, an app width of 1080 px gives a maximum width of 972 px.
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        tv_switch_title = findViewById(R.id.tv_switch_title)
        tv_determine = findViewById(R.id.tv_determine)
        tv_content = findViewById(R.id.tv_content)
        tv_determine.setOnClickListener(this)
        tv_switch_title.text = title
        tv_content.text = content
        tv_determine.text = determine
    }


    override fun onClick(v: View?) {
        // A null view or any id other than tv_determine does nothing.
        when (v?.id) {
            R.id.tv_determine -> {
                callback.onCallback(1)
                dismiss()
            }
        }
    }

    fun toast(message: String) {
        ToastUtils.make().show(message)
    }

}

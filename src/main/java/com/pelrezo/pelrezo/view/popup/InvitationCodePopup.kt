package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import com.pelrezo.base.rest.Callback

/**
 * 填写邀请码弹窗
 */
class InvitationCodePopup(context: Context, val callback: Callback<String>) : CenterPopupView(context), View.OnClickListener {

    private lateinit var et_invitation_code: EditText
    private lateinit var tv_cancel: TextView
    private lateinit var tv_determine: TextView

    private fun initView() {
        et_invitation_code = findViewById<EditText>(R.id.et_invitation_code)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_determine = findViewById(R.id.tv_determine)

        tv_cancel.setOnClickListener(this)
        tv_determine.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invitation_code
    }

    override fun getMaxWidth(): Int {
        // The width is capped at 0.9 of XPopupUtils.getAppWidth(context). For example, 1000 gives 900.
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {//取消
                dismiss()
            }
            R.id.tv_determine -> {//确定
                // An empty or blank field is rejected: the length check uses the trimmed text, so
                // input of only spaces is refused before the callback is reached.
                if (et_invitation_code.text.toString().trim().length > 0){
                    // The value is trimmed before it is passed on, and the popup closes only after
                    // the callback returns.
                    callback.onCallback(et_invitation_code.text.toString().trim())
                    dismiss()
                } else {
                    toast("请输入邀请码")
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The lateinit views are assigned here, so reading them before onCreate throws. Clicks
        // cannot arrive earlier, because the listeners are set in the same step.
        initView()
    }

    fun toast(message: String){
        ToastUtils.make().show(message)
    }

}

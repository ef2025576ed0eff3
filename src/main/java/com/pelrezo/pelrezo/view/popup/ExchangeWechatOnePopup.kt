/*
 * Centred two-button dialog whose visible message block and button labels depend on type. It
 * reports false for tv_cancel and true for tv_determine through callback, then dismisses. initView
 * shows one of three state views for type 1, 2 or 3 and hides the other two. Types 2 and 3 share
 * their labels and differ only in which view is shown.
 */
package com.pelrezo.pelrezo.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.pelrezo.base.rest.Callback

/**
 * type 1：不邀请 / 邀请她设置微信
 * type 2、3：我知道了 / 跟她交流
 */
@SuppressLint("ViewConstructor")
class ExchangeWechatOnePopup(
    context: Context,
    val type: Int,
    val callback: Callback<Boolean>
) : CenterPopupView(context) {

    private lateinit var tv_state_one: TextView
    private lateinit var tv_state_two: LinearLayout
    private lateinit var tv_state_three: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_determine: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_wechat_one
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        tv_state_one = findViewById(R.id.tv_state_one)
        tv_state_two = findViewById(R.id.tv_state_two)
        tv_state_three = findViewById(R.id.tv_state_three)
        // These ids differ from the field names: tv_cancel and tv_determine bind to the
        // exchange-prefixed ids.
        tv_cancel = findViewById(R.id.tv_exchange_cancel)
        tv_determine = findViewById(R.id.tv_exchange_determine)

        // A type other than 1, 2 or 3 matches no branch, so visibility and button texts stay as
        // the layout defines them.
        when (type) {
            1 -> {
                tv_state_one.visibility = View.VISIBLE
                tv_state_two.visibility = View.GONE
                tv_state_three.visibility = View.GONE

                tv_cancel.text = "不邀请"
                tv_determine.text = "邀请她设置微信"
            }
            2 -> {
                tv_state_one.visibility = View.GONE
                tv_state_two.visibility = View.VISIBLE
                tv_state_three.visibility = View.GONE
                tv_cancel.text = "我知道了"
                tv_determine.text = "跟她交流"
            }
            3 -> {
                tv_state_one.visibility = View.GONE
                tv_state_two.visibility = View.GONE
                tv_state_three.visibility = View.VISIBLE

                tv_cancel.text = "我知道了"
                tv_determine.text = "跟她交流"
            }
        }

        // The callback runs before dismiss, so the caller gets the choice while the popup is still
        // showing.
        tv_cancel.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }

        tv_determine.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
    }

    /**
     * Shows message as a toast through ToastUtils.
     */
    fun toast(message: String) {
        ToastUtils.make().show(message)
    }

}

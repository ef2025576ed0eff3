/*
 * Shows a centered chooser for the payment method and hands the pick to the caller as an Int code.
 * onCreate binds the two image buttons, and a tap reports that button's code through the callback
 * and then dismisses. Closing the popup any other way makes no callback call, so the caller gets
 * no code in that case.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.ImageView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.animator.PopupAnimator
import com.pelrezo.base.rest.Callback

class PaySelectPopup(context: Context, val callback: Callback<Int>) :
    CenterPopupView(context) {

    private lateinit var bt_wechat_pay: ImageView
    private lateinit var bt_alipay: ImageView

    private fun initView() {
        bt_alipay = findViewById(R.id.bt_alipay)
        bt_wechat_pay = findViewById(R.id.bt_wechat_pay)
        // 1 = WeChat Pay, 2 = Alipay
        bt_wechat_pay.setOnClickListener {
            callback.onCallback(1)
            dismiss()
        }

        bt_alipay.setOnClickListener {
            callback.onCallback(2)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pay_select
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

    /**
     * Returns the base animator unchanged, so opening and closing use the centered popup's default
     * animation.
     */
    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }
}

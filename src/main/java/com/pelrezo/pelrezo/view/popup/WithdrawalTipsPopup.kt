/*
 * Shows a centered confirmation dialog for a withdrawal, filling its text views from the
 * constructor's price, value and service-charge strings and a tip chosen by type. XPopup inflates
 * getImplLayoutId's layout before onCreate, and initView binds the views there. onClick either
 * just dismisses, or reports true through callback and then dismisses, so callback hears only
 * about a confirmation and never about a close.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.pelrezo.base.rest.Callback
import com.pelrezo.base.utils.Utils

class WithdrawalTipsPopup(context: Context, val price: String, val value: String, val serviceCharge: String, val type: Int, val callback: Callback<Boolean>) : CenterPopupView(context), View.OnClickListener {

    private lateinit var iv_close: ImageView
    private lateinit var tv_price: TextView
    private lateinit var tv_value: TextView
    private lateinit var tv_service_charge: TextView
    private lateinit var tv_complete: TextView
    private lateinit var tv_tips: TextView

    private fun initView() {
        iv_close = findViewById(R.id.iv_close)
        tv_price = findViewById(R.id.tv_price)
        tv_value = findViewById(R.id.tv_value)
        tv_service_charge = findViewById(R.id.tv_service_charge)
        tv_complete = findViewById(R.id.tv_complete)
        tv_tips = findViewById(R.id.tv_tips)

        iv_close.setOnClickListener(this)
        tv_complete.setOnClickListener(this)
        tv_price.text = price
        tv_value.text = "\uffe5$value"
        tv_service_charge.text = "-\uffe5$serviceCharge"
        // Only types 0 and 1 set a tip; any other type leaves tv_tips with whatever the layout
        // holds.
        when (type) {
            0 -> tv_tips.text = "使用银行卡提现单笔少于1000元时，需额外支付0.5元手续费。"
            1 -> tv_tips.text = "此信息仅供参考，具体金额以实际到账为准"
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_withdrawal_tips
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_complete -> {
                // A tap that isFastDoubleClick(1000) flags is dropped, so a quick repeat press
                // cannot run the callback twice.
                if (Utils.isFastDoubleClick(1000)) {
                    return
                }
                callback.onCallback(true)
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun toast(message: String) {
        ToastUtils.make().show(message)
    }

}

/*
 * A centered popup that shows a rule title and content with a single confirm button. Pressing
 * confirm reports true to the callback and then dismisses. The views are bound in initView, which
 * onCreate calls after the base class inflates popup_poupon_rule.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.TextView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

/**
 * 优惠卷规则
 */
class CouponRulePopup(context: Context,
    val title: String, val content: String, val callback: Callback<Boolean>
) : CenterPopupView(context) {

    private lateinit var tv_title: TextView
    private lateinit var tv_content: TextView
    private lateinit var tv_confirm: TextView

    /**
     * The callback only ever receives true; closing the popup any other way sends nothing.
     */
    private fun initView() {

        tv_confirm = findViewById(R.id.tv_confirm)
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)

        tv_title.text = title
        tv_content.text = content

        // The callback runs before dismiss, while the popup is still visible.
        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            this.dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_poupon_rule
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * Width is capped at 80% of XPopupUtils.getAppWidth(context), e.g. 1000 gives 800.
     */
    override fun getMaxWidth(): Int {

        //设置自定义比例
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * A centered popup that collects one ID string in three steps: step one is a text input, step two
 * shows the entered value back for confirmation, and step three is a final screen whose button
 * hands the value to the callback and closes the popup. onCreate binds every view and click
 * handler through initView, onClick moves between steps, and setPage decides which step's
 * containers are visible. The value travels from the input field into the step-two label when
 * leaving step one, and the callback later reads it from that label, not from the input.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

class SettingWechatPopup(
    context: Context,
    val callback: Callback<String>
) : CenterPopupView(context), View.OnClickListener {

    private lateinit var ivClose      : ImageView
    private lateinit var tvClose      : TextView
    private lateinit var etWechatNumber: EditText
    private lateinit var tvOneNext    : TextView
    private lateinit var tvTwoBack    : TextView
    private lateinit var tvTwoSubmit  : TextView
    private lateinit var tvWechatNumber: TextView
    private lateinit var llOne        : LinearLayout
    private lateinit var llButtonOne  : LinearLayout
    private lateinit var llTwo        : LinearLayout
    private lateinit var llBottomTwo  : LinearLayout
    private lateinit var llThree      : LinearLayout
    private lateinit var tvThree      : TextView

    /**
     * Must run after the library has inflated the layout, which is why onCreate calls it; touching
     * any of these lateinit fields earlier throws.
     */
    private fun initView() {
        ivClose           = findViewById(R.id.iv_wechat_close)
        etWechatNumber    = findViewById(R.id.et_wechat_number)
        tvOneNext         = findViewById(R.id.tv_wechat_one_next)
        llOne             = findViewById(R.id.ll_wechat_one)
        llButtonOne       = findViewById(R.id.ll_one)
        llTwo             = findViewById(R.id.ll_wechat_two)
        llBottomTwo       = findViewById(R.id.ll_wechat_bottom_two)
        tvTwoBack         = findViewById(R.id.tv_wechat_two_back)
        tvTwoSubmit       = findViewById(R.id.tv_wechat_two_submit)
        tvWechatNumber    = findViewById(R.id.tv_two_wechat_number)
        llThree           = findViewById(R.id.ll_wechat_three)
        tvThree           = findViewById(R.id.tv_wechat_three)
        tvClose           = findViewById(R.id.tv_close)

        ivClose.setOnClickListener(this)
        tvOneNext.setOnClickListener(this)
        tvTwoBack.setOnClickListener(this)
        tvTwoSubmit.setOnClickListener(this)
        tvThree.setOnClickListener(this)
        tvClose.setOnClickListener(this)
    }

    /**
     * Shows exactly one step's content and button containers and hides the rest; any value other
     * than 1, 2 or 3 leaves visibility unchanged. Nothing calls setPage on create, so the first
     * visible step comes from the layout itself.
     */
    private fun setPage(page: Int) {
        if (page == 1) {
            llOne.visibility = VISIBLE
            llButtonOne.visibility = VISIBLE
            llTwo.visibility = GONE
            llBottomTwo.visibility = GONE
            llThree.visibility = GONE
            tvThree.visibility = GONE
        } else if (page == 2){
            llOne.visibility = GONE
            llButtonOne.visibility = GONE
            llTwo.visibility = VISIBLE
            llBottomTwo.visibility = VISIBLE
            llThree.visibility = GONE
            tvThree.visibility = GONE
        } else if (page == 3) {
            llOne.visibility = GONE
            llButtonOne.visibility = GONE
            llTwo.visibility = GONE
            llBottomTwo.visibility = GONE
            llThree.visibility = VISIBLE
            tvThree.visibility = VISIBLE
        }
    }

    override fun getImplLayoutId() = R.layout.popup_wechat_setting

    /**
     * Caps the popup at 90% of the app width, e.g. a 1080 px wide app gives 972 px.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.9F).toInt()

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_close, R.id.iv_wechat_close -> {
                dismiss()
            }
            R.id.tv_wechat_one_next -> {
                // Only emptiness is checked, so input made of spaces alone still advances to step
                // two.
                if (etWechatNumber.text.toString().isNotEmpty()) {
                    tvWechatNumber.text = etWechatNumber.text.toString()
                    setPage(2)
                } else {
                    toast("请输入微信号")
                }
            }
            R.id.tv_wechat_two_back -> {
                // Going back clears the input, so the user must type the value again before step
                // one can advance.
                etWechatNumber.setText("")
                setPage(1)
            }
            R.id.tv_wechat_two_submit -> {
                setPage(3)
            }
            R.id.tv_wechat_three -> {
                // Reads the copy shown on step two, which is set only when step one advances, so
                // it always holds the last value that passed the emptiness check.
                callback.onCallback(tvWechatNumber.text.toString())
                dismiss()
            }
        }
    }

    fun toast(message: String) {
        ToastUtils.make().show(message)
    }

}

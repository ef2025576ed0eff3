/*
 * Asks the user to confirm switching their gender from the current value to the other one. Only
 * the determine button reports back, always with true; cancel just dismisses without calling the
 * callback, so the caller sees nothing when the user declines.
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

/**
 * 性别切换
 */
class GenderSwitchPopup(context: Context, val sex:Int,val callback: Callback<Boolean>) :
    CenterPopupView(context), View.OnClickListener {
    private lateinit var tv_switch_title: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_determine: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_info_completion
    }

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
        tv_cancel.setOnClickListener(this)
        tv_determine.setOnClickListener(this)
        // Only 1 picks the first prompt (currently male, switch to female); every other value,
        // including 0 or an unknown code, shows the opposite prompt.
        if(sex==1){
            tv_switch_title.text = ("你当前选择的性别为男，是否要切换为女？")
        }else {
            tv_switch_title.text = ("你当前选择的性别为女，是否要切换为男？")
        }
    }

    /**
     * A null view or any other id does nothing, which leaves the dialog open.
     */
    override fun onClick(v: View?) {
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

    fun toast(message: String) {
        ToastUtils.make().show(message)
    }
}

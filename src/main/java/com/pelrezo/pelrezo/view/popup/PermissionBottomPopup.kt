/*
 * Shows a bottom sheet asking the user to confirm and reports the answer as a Boolean. onCreate
 * fills the title and both button labels, then wires three click targets. Confirm reports true,
 * while the cancel button and rl_v both report false, each followed by dismiss.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.BottomPopupView
import com.pelrezo.base.rest.Callback

class PermissionBottomPopup(
    context: Context,
    val title: String,
    val text: String,
    val confirmText: String,
    val cancelText: String,
    val callback: Callback<Boolean>
) :
    BottomPopupView(context) {

    private lateinit var tv_location_p_tips: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView
    private lateinit var rl_v: RelativeLayout

    private fun initView() {
        rl_v = findViewById(R.id.rl_v)

        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_location_p_tips = findViewById(R.id.tv_location_p_tips)
        tv_location_p_tips.text = title
        tv_cancel.text = cancelText
        tv_confirm.text = confirmText
        // TextUtils.isEmpty is true for null or an empty string, so an empty cancelText hides the
        // cancel button and leaves confirm as the only button.
        tv_cancel.visibility = if (TextUtils.isEmpty(cancelText)) View.GONE else View.VISIBLE

        tv_confirm.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
        tv_cancel.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }

        // A tap on rl_v is handled like cancel, so the user can still refuse when the cancel
        // button is hidden.
        rl_v.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_bottom;
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

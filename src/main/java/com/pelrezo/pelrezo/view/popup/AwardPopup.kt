/*
 * Shows a centred popup with an award value, and reports true to callback when its close icon is
 * tapped, then dismisses.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.pelrezo.base.rest.Callback
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView

class AwardPopup(
    context: Context,
    val award: String,
    val callback: Callback<Boolean>
) : CenterPopupView(context) {
    private lateinit var tv_award: TextView
    private lateinit var iv_close: ImageView
    override fun getImplLayoutId(): Int {
        return R.layout.popup_award
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView() {
        tv_award = findViewById(R.id.tv_award)
        iv_close = findViewById(R.id.iv_close)

        // Shows 0 in place of the award when it is null.
        tv_award.text = if (award == null) "0" else award

        // The close icon always reports true, so these views never send false to callback.
        iv_close.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
    }
}

/*
 * Shows a centred popup that can span the whole app width and shows one of two scrollable rule
 * panels, chosen by sex. onCreate binds the close icon and both panels from popup_rules_activity,
 * makes one panel visible and hides the other. sex is read only there, so it must be set before
 * the popup is created. Tapping the close icon dismisses the popup.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.apache.log4j.Logger

/**
 * 活动说明
 */
open class ActivityRulesPopup(context: Context, var sex: Int) : CenterPopupView(context) {

    private lateinit var iv_close: ImageView
    private lateinit var sv_nv: ScrollView
    private lateinit var sv_nan: ScrollView
    override fun getImplLayoutId(): Int {
        return R.layout.popup_rules_activity
    }

    override fun getMaxWidth(): Int {
        // Multiplying by 1.0 leaves the app width unchanged, so the popup can be as wide as the
        // app.
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun onCreate() {
        iv_close = findViewById(R.id.iv_close)
        sv_nv = findViewById(R.id.sv_nv)
        sv_nan = findViewById(R.id.sv_nan)
        iv_close.setOnClickListener {
            dismiss()
        }
        // sex == 2 shows the female rules, anything else the male rules
        if (sex == 2) {
            sv_nv.visibility = View.VISIBLE
            sv_nan.visibility = View.GONE
        } else {
            sv_nv.visibility = View.GONE
            sv_nan.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        private val logger = Logger.getLogger(ActivityRulesPopup::class.java)

    }
}

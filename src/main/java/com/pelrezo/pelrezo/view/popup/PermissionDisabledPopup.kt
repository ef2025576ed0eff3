/*
 * Shows a centered confirmation popup with a title and cancel and confirm buttons. Views are bound
 * and listeners attached in onCreate. Confirm reports true to the supplied callback and then
 * closes the popup. Cancel only closes it.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.TextView

import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import com.lxj.xpopup.animator.PopupAnimator

import com.pelrezo.base.rest.Callback

import com.pelrezo.base.utils.Utils

import org.apache.log4j.Logger

open class PermissionDisabledPopup(context: Context,val title:String,val callback: Callback<Boolean>):CenterPopupView(context) {
    companion object{
        private val logger = Logger.getLogger(PermissionDisabledPopup::class.java)
    }

    private lateinit var tv_title: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_disabled
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 80% of the app width; for a 1080-pixel-wide app that gives 864.
        return (XPopupUtils.getAppWidth(getContext()) * 0.8f).toInt()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun onCreate() {
        tv_title = findViewById(R.id.tv_title)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm= findViewById(R.id.tv_confirm)

        tv_title.text = title
        tv_cancel.setOnClickListener {
            // Cancel never invokes the callback, so the caller never receives false from this
            // popup.
            dismiss()
        }
        tv_confirm.setOnClickListener {
            // A tap that Utils.isFastDoubleClick flags as a rapid repeat returns before the
            // callback runs.
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            callback.onCallback(true)
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

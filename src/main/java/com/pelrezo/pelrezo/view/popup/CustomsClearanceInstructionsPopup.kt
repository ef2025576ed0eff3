/*
 * A full-width centered popup that shows a fixed instructions layout with a close button and
 * reports nothing to any caller. onCreate binds iv_close and makes it dismiss the popup. The class
 * is open, and getPopupAnimator only delegates to the base class.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.ImageView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.animator.PopupAnimator
import org.apache.log4j.Logger

/**
 * 通关说明
 */
open class CustomsClearanceInstructionsPopup(
    context: Context
) : CenterPopupView(context) {
    /**
     * Assigned in onCreate, so it is unavailable before the layout is created.
     */
    private lateinit var iv_close: ImageView


    companion object {
        private val logger = Logger.getLogger(CustomsClearanceInstructionsPopup::class.java)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_customs_clearance_instructions
    }

    /**
     * Multiplying by 1.0f leaves the whole XPopupUtils.getAppWidth(context) value as the width cap.
     */
    override fun getMaxWidth(): Int {

        //设置自定义比例
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }


    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }


    /**
     * Closing just dismisses; there is no callback, so callers cannot tell how or when it closed.
     */
    override fun onCreate() {
        iv_close = findViewById(R.id.iv_close)
        iv_close.setOnClickListener {
            //点击关闭按钮
            this.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

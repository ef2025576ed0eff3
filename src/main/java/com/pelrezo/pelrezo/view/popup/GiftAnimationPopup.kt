/*
 * Shows a single gift image in a centered popup sized to 70% of the app width and 30% of its
 * height. The image is loaded from the gift string through GlideEngine as soon as the popup is
 * created.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.ImageView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.pictureselector.GlideEngine
import org.apache.log4j.Logger

open class GiftAnimationPopup(context: Context, var gift: String?) : CenterPopupView(context) {

    lateinit var iv_gift: ImageView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_gift_animation
    }

    override fun getMaxWidth(): Int {
        // For example, a 1080 px wide app gives 756 px; the popup width below uses the same value,
        // so the width is fixed.
        return (XPopupUtils.getAppWidth(context) * 0.7).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.3).toInt()
    }

    override fun getPopupHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.3).toInt()
    }

    override fun getPopupWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.7).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        iv_gift = findViewById(R.id.iv_gift)
        val imageLoader = GlideEngine.with()
        // Throws NullPointerException if gift is still null when the popup is created; because it
        // is a var, it may be set after construction but must be set before the popup is shown.
        imageLoader.loadImage(context, gift!!, iv_gift)
    }

    companion object {
        private val logger = Logger.getLogger(GiftAnimationPopup::class.java)

    }
}

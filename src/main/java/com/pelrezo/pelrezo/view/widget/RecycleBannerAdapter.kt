/*
 * Binds each CoverBeans item into a banner image view and chooses how the image is treated from
 * the item's idsss flag.
 */
package com.pelrezo.pelrezo.view.widget

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrezo.base.widget.transform.BlurTransformation
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.CoverBeans
import com.pelrezo.pelrezo.R
import com.pelrezo.base.pictureselector.GlideEngine
import com.bumptech.glide.request.RequestOptions

class RecycleBannerAdapter(i: Int, data: List<CoverBeans>) : BaseQuickAdapter<CoverBeans, BaseViewHolder>(i, data) {

    override fun convert(helper: BaseViewHolder, beans: CoverBeans?) {
        val iv = helper.getView<ImageView>(R.id.iv_banner)
        // When idsss is true, the image loads through GlideEngine with GlideRoundTransform at 8.
        // Otherwise Glide loads it with BlurTransformation at 5, so those entries appear blurred.
        if (beans!!.idsss) {
            GlideEngine.with().loadImage(mContext, beans.signUrl + "", GlideRoundTransform(mContext, 8), iv)
        }else{
            Glide.with(mContext).load(beans.signUrl + "").apply(RequestOptions.bitmapTransform(BlurTransformation(mContext, 5))).into(iv)
        }
    }
}

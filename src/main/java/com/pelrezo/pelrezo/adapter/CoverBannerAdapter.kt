/*
 * Feeds cover images into a banner carousel built on the youth BannerAdapter, which holds the list
 * as mDatas. updateData replaces that list's contents in place and redraws every page, and each
 * page is a full-size, center-cropped ImageView loaded from the cover's signUrl.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.youth.banner.adapter.BannerAdapter

import com.pelrezo.base.pictureselector.GlideEngine

class CoverBannerAdapter : BannerAdapter<CoverBean, CoverBannerAdapter.ImageHolder> {

    val context: Context

    constructor(context: Context, mDatas: List<CoverBean>) : super(mDatas) {
        this.context = context
    }

    override fun getRealCount(): Int {
        return super.getRealCount()
    }

    /**
     * 更新封面列表
     **/
    fun updateData(data: ArrayList<CoverBean>){
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

  /**
     * 绑定view
     **/
    override fun onBindView(holder: ImageHolder, data: CoverBean, position: Int, size: Int) {
        // signUrl is asserted non-null, so binding a cover without one throws
        // NullPointerException.
        GlideEngine.with().loadImage(context, data.signUrl!!, holder.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView

        init {
            // The cast holds because onCreateHolder passes the ImageView itself as the item view.
            this.imageView = view as ImageView
        }
    }
}

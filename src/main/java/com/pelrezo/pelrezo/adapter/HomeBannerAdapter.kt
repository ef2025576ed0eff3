/*
 * Feeds AdvertisementBean items to a banner carousel, one full-size ImageView per page, with each
 * picture loaded from the item's image through GlideEngine.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean
import com.youth.banner.adapter.BannerAdapter

import com.pelrezo.base.pictureselector.GlideEngine

class HomeBannerAdapter(val context:Context,mDatas: MutableList<AdvertisementBean>):
    BannerAdapter<AdvertisementBean, HomeBannerAdapter.ImageHolder>(mDatas) {

    /**
     * Clears and refills the list held by the base BannerAdapter in place, then redraws every
     * page.
     */
    fun updateData(data: ArrayList<AdvertisementBean>) {
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }
    inner class ImageHolder(view: View):RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always builds the holder around a bare ImageView.
         */
        val imageView = view as ImageView
    }

    override fun onBindView(holder: ImageHolder, data: AdvertisementBean, position: Int, size: Int) {
        GlideEngine.with().loadImage(context,data.image,holder.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ImageHolder(imageView)
    }
}

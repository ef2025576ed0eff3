/*
 * Supplies avatar pages for a banner carousel, loading each ClientBean's avatar into a rounded
 * ImageView. The banner base class holds the data in mDatas, and updateData swaps its contents in
 * place, then triggers a full refresh.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.pelrezo.R
import com.youth.banner.adapter.BannerAdapter
import com.pelrezo.base.pictureselector.GlideEngine

class MatchBannerAdapter(val context: Context, mDatas: MutableList<ClientBean>) : BannerAdapter<ClientBean, MatchBannerAdapter.ViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LayoutInflater.from(context).inflate(R.layout.item_match_avatar, parent, false).apply {
            return ViewHolder(this)
        }
    }

    fun updateData(data: ArrayList<ClientBean>) {
        // 更新mDatas,然后更新adapter
        this.mDatas.clear()
        this.mDatas.addAll(data)
        // A full refresh redraws every page, since the new list may differ from the old one in
        // both size and order.
        notifyDataSetChanged()
    }

    override fun onBindView(holder: ViewHolder, data: ClientBean, position: Int, size: Int) {
        // avatar must be non-null here, or the !! throws during binding; the image passes through
        // GlideRoundTransform before it reaches iv_avatar.
        GlideEngine.with().loadImage(context, data.avatar!!, GlideRoundTransform(context, 5), holder.iv_avatar)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_avatar: ImageView
        init {
            iv_avatar = view.findViewById(R.id.iv_avatar)
        }
    }
}

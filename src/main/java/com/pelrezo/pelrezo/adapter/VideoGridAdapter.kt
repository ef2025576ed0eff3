/*
 * Shows covers as rounded thumbnails and reports taps with the position and the cover. The
 * constructor's type picks one row layout for the whole adapter, and every row uses the same
 * holder, so both layouts must provide iv_album.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.pelrezo.R

import com.pelrezo.base.pictureselector.GlideEngine

class VideoGridAdapter(private val context: Context, private val type: Int, private val coverList: List<CoverBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int,cover : CoverBean)
    }

    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = coverList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cover = coverList[position]
        // Prefers signUrl, then localPath, and passes an empty string when both are null.
        val url = cover.signUrl ?: cover.localPath ?: ""
        GlideEngine.with().loadImage(context, url, GlideRoundTransform(context,6),
            (holder as ViewHolder).iv_album)
        // The listener is read at click time, so a listener set after binding still takes effect.
        holder.iv_album.setOnClickListener {
            itemClickListener?.onItemClick(position,cover)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; type 1 selects item_album_small and any other value selects
        // item_video_grid_list.
        return when(type){
            1->{
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_album_small, parent, false)
                ViewHolder(view)
            }else->{
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_video_grid_list, parent, false)
                ViewHolder(view)
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_album : ImageView = view.findViewById(R.id.iv_album)
    }

}

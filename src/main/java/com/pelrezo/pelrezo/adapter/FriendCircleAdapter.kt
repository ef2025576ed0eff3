/*
 * Turns each entry of imgs into one item_friend_circle_list row. A tap on that row is forwarded to
 * itemClickListener together with the row's position and its string, so the host can act on the
 * chosen image.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.pelrezo.R

import com.pelrezo.base.pictureselector.GlideEngine

/**
 * Shows album images as rounded thumbnails. Each string in imgs is handed to GlideEngine as the
 * image source.
 */
class FriendCircleAdapter(private val context: Context, private val imgs: ArrayList<String>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Optional. While it is null, taps on thumbnails have no effect.
     */
    var itemClickListener: FriendCircleAdapter.OnItemClickListener? = null

    override fun getItemCount(): Int {
        return imgs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cover = imgs[position]
        (holder as FriendCircleAdapter.ViewHolder).iv_album?.let {
                it1 -> GlideEngine.with().loadImage(context, cover,
            GlideRoundTransform(context, 8), it1)
        }
        // The click listener is replaced on every bind. A recycled holder therefore reports the
        // position and string of the row it currently shows.
        holder.iv_album.setOnClickListener {
            itemClickListener?.onItemClick(position, cover)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_friend_circle_list, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(v:View): RecyclerView.ViewHolder(v) {
        val iv_album = v.findViewById<ImageView>(R.id.iv_album)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, cover: String)
    }

}

/*
 * Shows either a list of pictures or a single video as thumbnail cells, all built from one item
 * layout. The video argument chooses the mode. When video is non-null there is exactly one VIDEO
 * cell and images is ignored; otherwise there is one IMAGE cell per path. Tapping a thumbnail
 * reports the position, the type code and the path to itemClickListener.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelrezo.pelrezo.R

import com.pelrezo.base.pictureselector.GlideEngine

import android.view.View

class MomentItemAdapter(
    private val context: Context,
    private val images: List<String>?,
    private val video: String?
) :
    RecyclerView.Adapter<MomentItemAdapter.ViewHolder>() {

    companion object {
        const val IMAGE = 0
        const val VIDEO = 1
    }

    /**
     * Examples: video null with 3 images gives 3; video null with images null gives 0; any
     * non-null video gives 1.
     */
    override fun getItemCount(): Int {
        return if (video == null)
            images?.size ?: 0
        else
            1
    }

    /**
     * The type depends only on whether video is set, never on position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (video == null) IMAGE else VIDEO
    }

    /**
     * One layout serves both types, so i is not read.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_post_moment_list, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        when (getItemViewType(i)) {
            IMAGE -> {
                // images is non-null here because getItemCount returns 0 when both video and
                // images are null.
                val imagePath = images!![i]
                viewHolder.iv_thumbnail.setOnClickListener {
                    itemClickListener?.onItemClick(i, IMAGE, imagePath)
                }

                // The picture is loaded center-cropped into the thumbnail.
                Glide.with(context)
                    .load(imagePath)
                    .centerCrop()
                    .into(viewHolder.iv_thumbnail)
            }
            VIDEO -> {
                val videoPath = video!!
                // The video path is passed to GlideEngine as the thumbnail source.
                GlideEngine.with().loadImage(context, videoPath, viewHolder.iv_thumbnail)
                viewHolder.iv_thumbnail.setOnClickListener {
                    itemClickListener?.onItemClick(i, VIDEO, videoPath)
                }
            }
        }
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        val iv_thumbnail: ImageView

        constructor(itemView: View) : super(itemView) {
            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, type: Int, url: String)
    }

    /**
     * While this is null, thumbnail taps do nothing.
     */
    var itemClickListener: OnItemClickListener? = null
}

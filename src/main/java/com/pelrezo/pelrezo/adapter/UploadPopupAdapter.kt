/*
 * Shows picked media as thumbnails followed by an add tile. Thumbnail taps go to onItemClick and
 * add-tile taps go to onPlusMedia. getItemCount decides whether the add tile exists, and
 * getItemViewType places it just past the last media.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelrezo.pelrezo.R
import com.luck.picture.lib.entity.LocalMedia

class UploadPopupAdapter(
    private val context: Context,
    private val medias: List<LocalMedia>
) :
    RecyclerView.Adapter<UploadPopupAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, media: LocalMedia)
        fun onPlusMedia()
    }

    companion object {
        private const val ITEM = 0
        private const val ADD = 1
    }

    /**
     * Optional; while it is null, taps on either kind of tile do nothing.
     */
    var itemClickListener: OnItemClickListener? = null

    // No add slot once nine items are picked or when the single item is a video
    override fun getItemCount(): Int = when (medias.size) {
        9 -> 9
        // A duration of 0 counts as a still image here, so one image gives 2 rows, while one media
        // with a nonzero duration gives 1.
        1 -> if (medias[0].duration == 0L) medias.size + 1 else 1
        else -> medias.size + 1
    }

    /**
     * With 3 medias, positions 0 to 2 are ITEM and 3 is ADD. With 9 medias the count is 9, so
     * position 9 never occurs and no add tile appears.
     */
    override fun getItemViewType(position: Int): Int = if (position == medias.size) ADD else ITEM

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM -> {
                val media = medias[position]
                // Each click reports the position and media captured when the row was bound.
                holder.iv_thumbnail.setOnClickListener {
                    itemClickListener?.onItemClick(position, media)
                }
                Glide.with(context).load(media.realPath).centerCrop().into(holder.iv_thumbnail)
            }
            ADD -> {
                Glide.with(context).load(R.mipmap.icon_moment_add).into(holder.iv_thumbnail)
                holder.iv_thumbnail.setOnClickListener {
                    itemClickListener?.onPlusMedia()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_upload_popup_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_thumbnail: ImageView = view.findViewById(R.id.iv_thumbnail)
    }

}

/*
 * Shows CoverBean images in a RecyclerView, each loaded through GlideEngine with a rounded
 * transform of 6. The constructor's type picks one item layout for every row, and tapping an image
 * passes its bound position and cover to itemClickListener. The list is only read here, so its
 * owner must announce any change to the adapter.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.pelrezo.R
import com.pelrezo.base.pictureselector.GlideEngine

class AlbumAdapter(
    private val context: Context,
    private val type: Int,
    private val coverList: List<CoverBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount() = coverList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cover = coverList[position]
        val vh = holder as ViewHolder

        // Prefers signUrl, then localPath; when both are null the loader receives an empty string.
        val url = cover.signUrl ?: (cover.localPath ?: "")
        GlideEngine.with().loadImage(
            context,
            url,
            GlideRoundTransform(context, 6),
            vh.iv_album
        )

        // The listener is read at click time, so setting it after binding still takes effect.
        vh.iv_album.setOnClickListener {
            itemClickListener?.onItemClick(position, cover)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // type 1 inflates the small layout; any other value, such as 0 or 2, gets the list layout.
        return if (type == 1) {
            ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_album_small, parent, false)
            )
        } else {
            ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_album_list, parent, false)
            )
        }

    }

    inner class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val iv_album: ImageView = view.findViewById(R.id.iv_album)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, cover: CoverBean)
    }
}

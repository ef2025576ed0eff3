/*
 * Shows the picked media thumbnails for a post, each with a delete badge, followed by an add tile
 * while there is room. getItemCount decides whether the add tile exists, and getItemViewType marks
 * the position just after the last media as that tile. onBindViewHolder then connects each kind of
 * cell to the matching OnItemClickListener callback. Both kinds use the same inflated layout and
 * differ only in how they are bound.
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

class MomentPostAdapter(private val context: Context, private val medias: List<LocalMedia>) : RecyclerView.Adapter<MomentPostAdapter.ViewHolder>() {

    /**
     * Nullable, so taps do nothing until a listener is set.
     */
    var itemClickListener: OnItemClickListener? = null

    companion object {
        private const val ITEM = 0
        private const val ADD = 1
    }

    interface OnItemClickListener {
        abstract fun onItemClick(position: Int, r: LocalMedia)
        abstract fun onItemDelete(position: Int, r: LocalMedia)
        abstract fun onPlusMedia()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_post_moment_list, parent, false))
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        when (getItemViewType(position)) {
            ITEM -> {
                val m = medias[position]
                holder.iv_delete.visibility = View.VISIBLE
                holder.iv_delete.setOnClickListener {
                    itemClickListener?.onItemDelete(position, m)
                }
                holder.iv_thumbnail.setOnClickListener {
                    itemClickListener?.onItemClick(position, m)
                }
                Glide.with(context).load(m.realPath).centerCrop().into(holder.iv_thumbnail)
            }
            ADD -> {
                Glide.with(context).load(R.drawable.ic_moment_add).into(holder.iv_thumbnail)
                holder.iv_thumbnail.setOnClickListener {
                    itemClickListener?.onPlusMedia()
                }
                // The badge is hidden here because a recycled holder may still show it from an
                // ITEM bind, and ITEM sets it visible again.
                holder.iv_delete.visibility = View.GONE
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The index equal to medias.size is the add tile. For example, with 3 media, positions 0
        // to 2 are ITEM and 3 is ADD, but ADD appears only when getItemCount counts that extra
        // cell.
        return if (position == medias.size) ADD else ITEM
    }

    override fun getItemCount(): Int {
        return when {
            // With nine media the count stays 9, so index 9, the add tile, is never bound and the
            // grid tops out at nine cells.
            medias.size + 1 == 10 -> 9
            // A single media with zero duration keeps the add tile (count 2). A single media with
            // a nonzero duration is shown alone (count 1).
            medias.size == 1 -> if (medias[0].duration == 0L) medias.size + 1 else medias.size
            else -> medias.size + 1
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val iv_thumbnail: ImageView = view.findViewById(R.id.iv_thumbnail)
        val iv_delete: ImageView = view.findViewById(R.id.iv_delete)
    }
}

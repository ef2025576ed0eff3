/*
 * Displays cover images and, in edit mode, one extra add tile after them. isEditing drives both
 * the item count and what each row shows, so after changing it the caller has to notify the
 * adapter for rows to gain or lose the add tile and delete icons. Cover rows load their image
 * through GlideEngine with rounded corners and forward open and delete taps, with position and
 * bean, to OnItemClickListener, while the add tile forwards onPlusMedia.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.pelrezo.R

import com.pelrezo.base.pictureselector.GlideEngine

class CoverAdapter(private val context: Context, private val coverList: List<CoverBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val ITEM = 0
        private const val PLUS = 1
    }

    /**
     * A plain field with no change notification, so toggling it alone leaves the visible rows
     * unchanged until the adapter is refreshed.
     */
    var isEditing = false//是否编辑模式
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        // Editing adds one slot past the last cover: 4 covers give a count of 5 while editing and
        // 4 otherwise.
        return if (isEditing) coverList.size + 1 else coverList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the index equal to coverList.size is the add tile, and it is reached only while
        // editing, because otherwise getItemCount stops one short of it.
        return if (position == coverList.size) PLUS else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM -> {
                val coverBean = coverList[position]
                holder as ViewHolder
                // Uses signUrl first, then localPath, and an empty string when both are null.
                val signUrl = coverBean.signUrl ?: (coverBean.localPath ?: "")
                GlideEngine.with().loadImage(context, signUrl, GlideRoundTransform(context, 10), holder.iv_cover)
                // Status 2 hides the status label; every other status value shows it.
                holder.tv_album_status.visibility = if (coverBean.status == 2) View.GONE else View.VISIBLE
                holder.iv_delete.visibility = if (isEditing) View.VISIBLE else View.GONE
                holder.iv_delete.setOnClickListener {
                    itemClickListener?.onDeleteMedia(position, coverBean)
                }
                holder.iv_cover.setOnClickListener {
                    itemClickListener?.onItemClick(position, coverBean)
                }
            }
            PLUS -> {
                holder as EditViewHolder
                val icon = if (isEditing) {
                    R.mipmap.icon_add_album
                } else {
                    R.drawable.transparent
                }
                Glide.with(context)
                    .load(icon)
                    .into(holder.iv_edit)
                if (isEditing) {
                    holder.iv_edit.setOnClickListener {
                        itemClickListener?.onPlusMedia()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than ITEM, which here means PLUS, inflates the add-tile layout and
        // gets an EditViewHolder.
        if (viewType == ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_cover_list, parent, false)
            return ViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_cover_edit, parent, false)
            return EditViewHolder(view)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_cover: ImageView
        val iv_delete: ImageView
        val tv_album_status: TextView

        init {
            iv_cover = view.findViewById(R.id.iv_cover)
            iv_delete = view.findViewById(R.id.iv_delete)
            tv_album_status = view.findViewById(R.id.tv_album_status)
        }
    }

    inner class EditViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_edit: ImageView

        init {
            iv_edit = view.findViewById(R.id.iv_edit)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, coverBean: CoverBean)
        fun onPlusMedia()
        fun onDeleteMedia(position: Int, coverBean: CoverBean)
        fun onConfirm()
    }
}

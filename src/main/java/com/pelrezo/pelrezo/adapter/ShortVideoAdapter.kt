/*
 * Lists short videos behind a fixed upload entry at adapter position 0, so the item count is the
 * list size plus one, and list index i sits at adapter position i + 1. Each video row shows a
 * cover, a review status chosen from item.status, and either an edit button or an edit panel,
 * depending on editMap. Rows pass taps to itemClickListener with the list index and the video. The
 * caller switches a row's mode through setEdit and appends pages through addData.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean.ShortVideo
import com.pelrezo.pelrezo.R
import com.pelrezo.base.pictureselector.GlideEngine

class ShortVideoAdapter(
    private val context: Context,
    private val lists: MutableList<ShortVideo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * ADD is the view type of the upload entry at position 0, and ITEM is the type of every video
     * row.
     */
    companion object {
        private const val ADD = 0
        private const val ITEM = 1
    }

    var itemClickListener: OnItemClickListener? = null
    /**
     * Edit state keyed by list index. Entries are created on a row's first bind, and setEdit
     * changes only keys that already exist, so a row that was never bound cannot be put into edit
     * mode.
     */
    var editMap = mutableMapOf<Int, Boolean>()

    /**
     * Clears without notifying, so rows already on screen keep their mode until they are rebound;
     * they are then reset to not editing.
     */
    fun clearMap() {
        editMap.clear()
    }

    fun addData(videoList: List<ShortVideo>) {

        // Example: with 10 videos held and 5 added, the insert covers adapter positions 11 to 15.
        val size = lists.size


        lists.addAll(videoList)

        // The new rows start after the upload entry at adapter position size + 1, so the size is
        // read before addAll.
        notifyItemRangeInserted(size + 1, videoList.size)
    }


    /**
     * Only position 0 is the upload entry; every other position is a video row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ADD else ITEM
    }

    /**
     * The extra one is the upload entry, so an empty list still shows a single row.
     */
    override fun getItemCount(): Int {
        return lists.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM) {
            return ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_short_video_list, parent, false)
            )
        } else {
            return AddViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_short_video_edit, parent, false)
            )

        }


    }

    /**
     * Dispatches on the view type rather than the holder class. The casts hold because
     * onCreateViewHolder picked the layout from the same getItemViewType.
     */
    override fun onBindViewHolder(holderori: RecyclerView.ViewHolder, position1: Int) {

        when (getItemViewType(position1)) {
            ADD -> {

                val holder = (holderori as AddViewHolder)

                holder.rl_add.setOnClickListener {

                    itemClickListener?.onUploadVideo()

                }


            }
            ITEM -> {
                // position1 equal to lists.size is the last video (index size - 1). Only a larger
                // position returns without binding.
                if (lists.size < position1) {
                    return
                }
                // Adapter position 0 is the upload entry, so list items are offset by one
                val position = position1 - 1

                var item = lists[position]

                val holder = holderori as ViewHolder
                GlideEngine.with().loadImage(context, item.cover ?: "", GlideRoundTransform(context, 8), holder.iv_cover)

                // Status 1, status -1 and every other value each set the text, icon and background
                // colour together, so a reused holder never keeps another row's status.
                if (item.status == 1) {
                    holder.tv_status.text = "已审核通过"
                    holder.iv_status.setImageResource(R.mipmap.icon_video_verify_pass)
                    holder.ll_status.background = ColorDrawable(Color.parseColor("#6676A773"))
                } else if (item.status == -1) {
                    holder.tv_status.text = "审核不通过"
                    holder.iv_status.setImageResource(R.mipmap.icon_video_verify_unpass)
                    holder.ll_status.background = ColorDrawable(Color.parseColor("#66F01515"))

                } else {
                    holder.tv_status.text = "审核中"
                    holder.iv_status.setImageResource(R.mipmap.icon_video_verify_wait)
                    holder.ll_status.background = ColorDrawable(Color.parseColor("#66000000"))

                }

                // editMap is keyed by list index, not adapter position. A row's first bind records
                // false and shows the row out of edit mode, as a reused holder may have been in it.
                if (editMap.isEmpty() || !editMap.containsKey(position)) {
                    editMap[position] = false
                    holder.tv_edit.visibility = View.VISIBLE
                    holder.ll_edit.visibility = View.GONE
                } else {
                    // A stored true shows the edit panel and hides the edit button; false shows
                    // the reverse.
                    if (editMap[position] == true) {
                        holder.tv_edit.visibility = View.GONE
                        holder.ll_edit.visibility = View.VISIBLE
                    } else {
                        holder.tv_edit.visibility = View.VISIBLE
                        holder.ll_edit.visibility = View.GONE
                    }
                }

                // Listeners capture the list index and the item from this bind and are replaced on
                // every rebind.
                holder.iv_cover.setOnClickListener {
                    itemClickListener?.onItemClick(position, item)
                }


                holder.tv_edit.setOnClickListener {
                    itemClickListener?.onEdit(position, item)

                }

                holder.tv_delete.setOnClickListener {
                    itemClickListener?.onDelete(position, item)

                }
                holder.tv_finish.setOnClickListener {
                    itemClickListener?.onFinish(position, item)

                }

                // fl_edit reports onDelete, the same callback as tv_delete.
                holder.fl_edit.setOnClickListener {
                    itemClickListener?.onDelete(position, item)

                }


            }
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_cover: ImageView = itemView.findViewById<ImageView>(R.id.iv_cover)
        val ll_status: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_status)
        val tv_status: TextView = itemView.findViewById<TextView>(R.id.tv_status)
        val iv_status: ImageView = itemView.findViewById<ImageView>(R.id.iv_status)
        val iv_play: ImageView = itemView.findViewById<ImageView>(R.id.iv_play)
        val ll_edit: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_edit)
        val tv_edit: TextView = itemView.findViewById<TextView>(R.id.tv_edit)
        val tv_delete: TextView = itemView.findViewById<TextView>(R.id.tv_delete)
        val tv_finish: TextView = itemView.findViewById<TextView>(R.id.tv_finish)
        val fl_edit: View = itemView.findViewById<View>(R.id.fl_edit)


    }

    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rl_add: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rl_add)
        val iv_add: ImageView = itemView.findViewById<ImageView>(R.id.iv_add)


    }

    /**
     * Takes a list index, and an index with no editMap entry is ignored. Example: setEdit(true, 2)
     * stores true for index 2 and redraws adapter position 3, whose bind then shows ll_edit.
     */
    fun setEdit(isEdit: Boolean, position: Int) {
        if (!editMap.containsKey(position)) {
            return
        }
        this.editMap[position] = isEdit
        notifyItemRangeChanged(position + 1, 1)

    }

    /**
     * Position arguments are list indexes, not adapter positions, so they index the adapter's list
     * directly.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, video: ShortVideo)

        fun onEdit(position: Int, video: ShortVideo)

        fun onDelete(position: Int, video: ShortVideo)

        fun onUploadVideo()

        fun onFinish(position: Int, video: ShortVideo)

    }
}

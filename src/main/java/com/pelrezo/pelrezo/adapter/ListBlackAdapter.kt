/*
 * Shows blacklist entries as rows with nickname, formatted creation time and rounded avatar, and
 * passes taps on a row's remove label or avatar to an optional listener as a position. The adapter
 * changes the caller's own mutable list in place and then notifies the RecyclerView.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.BlacklistBean
import com.pelrezo.pelrezo.R

import com.pelrezo.base.pictureselector.GlideEngine

import java.text.SimpleDateFormat

import org.apache.log4j.Logger

class ListBlackAdapter(private val context: Context, private val blackList: MutableList<BlacklistBean>) :
    RecyclerView.Adapter<ListBlackAdapter.ViewHolder>() {

    companion object {
        private val logger = Logger.getLogger(ListBlackAdapter::class.java)
    }

    /**
     * Built on the first bind and shared by every row.
     */
    private val sdf by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

    var itemClickListener: OnItemClickListener? = null

    fun addData(videoList: List<BlacklistBean>) {
        // Taken before appending, so notification starts at the first new position.
        val size = blackList.size
        blackList.addAll(videoList)
        notifyItemRangeChanged(size, blackList.size)
    }

    override fun getItemCount(): Int {
        return blackList.size
    }

    fun removeData(i: Int) {
        // Indexes past the end are ignored; with three entries, a call with 3 returns unchanged.
        if (i > blackList.size - 1) {
            return
        }
        blackList.removeAt(i)
        notifyItemRemoved(i)
        // The full refresh rebinds the remaining rows, so their click listeners pick up the
        // shifted positions.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val bean = blackList[i]
        holder.tv_nickname.text = bean.nickname
        holder.tv_black_time.text = sdf.format(bean.createdAt)
        //加载图片
        GlideEngine.with()
            .loadImage(context, bean.avatar, GlideRoundTransform(context, 5), holder.iv_avatar)

        // i is fixed at bind time, so the listener gets the index the row had then.
        holder.tv_remove.setOnClickListener {
            itemClickListener?.onRemove(i)
        }

        holder.iv_avatar.setOnClickListener {
            itemClickListener?.onAvatar(i)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_black_list, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
        val tv_black_time: TextView = view.findViewById(R.id.tv_black_time)
        val tv_remove: TextView = view.findViewById(R.id.tv_remove)
    }

    /**
     * Positions given here index the adapter's list, so onRemove can pass them straight to
     * removeData.
     */
    interface OnItemClickListener {
        fun onRemove(position: Int)
        fun onAvatar(position: Int)
    }
}

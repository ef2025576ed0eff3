/*
 * Lists LikeBean entries as RecyclerView rows, each with a nickname, a creation time and a rounded
 * avatar. The isActive flag, fixed at construction, chooses whether each row shows the follower's
 * fields or the user's fields. addData writes straight into the list the adapter was built with,
 * and taps on a row are passed to the optional itemClickListener with the row's index.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.LikeBean
import com.pelrezo.pelrezo.R
import com.pelrezo.base.pictureselector.GlideEngine

class ListLikeAdapter(private val context: Context, private val likes: MutableList<LikeBean>, private val isActive: Boolean) : RecyclerView.Adapter<ListLikeAdapter.ViewHolder>() {
    // 定义接口
    interface OnItemClickListener {
        // 当缩略图被点击时的回调函数
        fun onClickAvatar(position: Int)
    }
    // 持有一个监听器实例
    var itemClickListener: OnItemClickListener? = null

    /**
     * Appends to the same list passed to the constructor, so the caller's list grows too. The new
     * items are announced as inserted at the old size, where they begin.
     */
    fun addData(videoList: List<LikeBean>) {
        val data = likes.size
        likes.addAll(videoList)
        notifyItemRangeInserted(data, videoList.size)
    }

    override fun getItemCount(): Int = likes.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = likes[position]
        // When isActive is true the row shows the follower's name and avatar; otherwise it shows
        // the user's.
        val nickname = if (isActive) bean.follower_name else bean.user_name
        val avatar = if (isActive) bean.follower_avatar else bean.user_avatar

        holder.tv_nickname.text = nickname
        holder.tv_time.text = bean.createdAt
        // The chosen avatar must not be null, because !! throws a NullPointerException here. The
        // image is drawn with rounded corners of radius 5.
        GlideEngine.with().loadImage(context, avatar!!, GlideRoundTransform(context, 5), holder.iv_avatar)
        // The whole row is the tap target, and it reports the position this row was bound at.
        holder.rl_view.setOnClickListener {
            // 触发回调函数
            itemClickListener?.onClickAvatar(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_like_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rl_view: RelativeLayout = view.findViewById(R.id.rl_view)
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
        val tv_time: TextView = view.findViewById(R.id.tv_time)
    }
}

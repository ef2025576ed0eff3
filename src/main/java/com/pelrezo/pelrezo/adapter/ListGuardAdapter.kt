/*
 * Shows GuardBean entries as RecyclerView rows, each with a rank marker, a circular avatar, a
 * total count and a nickname. RecyclerView calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill it by index. The rank marker depends only on the row's index, so the
 * list order is the order in which ranks are shown. Avatar taps go to the optional
 * itemClickListener with that index, and nothing happens when no listener is set.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.widget.transform.GlideCircleTransform
import com.pelrezo.interfaces.beans.pelrezo.GuardBean
import com.pelrezo.pelrezo.R
import com.pelrezo.base.pictureselector.GlideEngine
import org.apache.log4j.Logger

class ListGuardAdapter(private val context: Context, private val guardList: List<GuardBean>) : RecyclerView.Adapter<ListGuardAdapter.ViewHolder>() {
    // 定义接口
    interface OnItemClickListener {
        // 当缩略图被点击时的回调函数
        fun onClickAvatar(position: Int)
    }

    // 持有一个监听器实例
    var itemClickListener: OnItemClickListener? = null

    companion object {
        private val logger = Logger.getLogger(ListGuardAdapter::class.java)
    }

    override fun getItemCount(): Int = guardList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = guardList[position]
        // The first three places show a medal icon, the rest show their number
        holder.iv_serial.visibility = View.VISIBLE
        // Both views are made visible again first because a recycled holder may still have one
        // hidden from an earlier row; each branch then hides only the view it does not use.
        holder.tv_serial.visibility = View.VISIBLE
        when (position) {
            0 -> {
                holder.iv_serial.setImageResource(R.mipmap.icon_guard_one)
                holder.tv_serial.visibility = View.GONE
            }
            1 -> {
                holder.iv_serial.setImageResource(R.mipmap.icon_guard_two)
                holder.tv_serial.visibility = View.GONE
            }
            2 -> {
                holder.iv_serial.setImageResource(R.mipmap.icon_guard_three)
                holder.tv_serial.visibility = View.GONE
            }
            else -> {
                // Shows the one-based rank, so the fourth row reads "4".
                holder.tv_serial.text = (position + 1).toString()
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                holder.iv_serial.visibility = View.INVISIBLE
            }
        }

        GlideEngine.with().loadImage(context, bean.avatar, GlideCircleTransform(), holder.iv_avatar)
        holder.tv_diamond.text = bean.total.toString()
        holder.tv_nickname.text = bean.nickname

        // The lambda keeps the position passed to this bind call, so a tap reports the index the
        // row had when it was last bound.
        holder.iv_avatar.setOnClickListener {
            // 触发回调函数
            itemClickListener?.onClickAvatar(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_guard_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_diamond: TextView = view.findViewById(R.id.tv_diamond)
        val iv_serial: ImageView = view.findViewById(R.id.iv_serial)
        val tv_serial: TextView = view.findViewById(R.id.tv_serial)
    }
}

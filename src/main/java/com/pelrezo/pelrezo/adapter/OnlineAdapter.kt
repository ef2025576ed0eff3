/*
 * Shows a list of users in a RecyclerView, each row with avatar, nickname, an online status dot
 * and label, a sex, age and city summary line and a nearby badge. Rows come from the caller's
 * mutable list, which addData extends before notifying only the inserted range. onBindViewHolder
 * fills a recycled row from the bean at its position and sends three kinds of tap to the optional
 * itemClickListener, which gets only the row position and must look up the bean itself.
 */
package com.pelrezo.pelrezo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.pelrezo.R

import com.pelrezo.base.pictureselector.GlideEngine

class OnlineAdapter(
    private val context: Context,
    private val onlines: MutableList<ClientBean>
) : RecyclerView.Adapter<OnlineAdapter.ViewHolder>() {
    /**
     * Optional; while it is null, taps on the avatar, message and video areas do nothing.
     */
    var itemClickListener: OnItemClickListener? = null

    fun addData(videoList: List<ClientBean>) {
        // The size is read before addAll so that it is the index of the first new row; for
        // example, 10 existing rows plus 5 new ones notify rows 10 to 14 as inserted without
        // rebinding the first 10, and an empty list notifies a zero-length range.
        val size = onlines.size
        onlines.addAll(videoList)
        notifyItemRangeInserted(size, videoList.size)
    }

    override fun getItemCount(): Int {
        return onlines.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_online, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val bean = onlines[position]
        val name = bean.nickname
        val url = bean.avatar

        holder.tv_nickname.text = name

        // Only status 1 counts as online; any other value gets the gray dot and the offline label.
        // Both branches set the dot, color and text, so a recycled row never keeps the previous
        // user's state.
        if (bean.online_status == 1) {
            holder.v_dot.background = ContextCompat.getDrawable(context, R.drawable.bg_green_round_big)
            holder.tv_online_status.setTextColor(ContextCompat.getColor(context, R.color.green))
            holder.tv_online_status.text = "在线"
        } else {
            holder.v_dot.background = ContextCompat.getDrawable(context, R.drawable.bg_gray_round_big)
            holder.tv_online_status.setTextColor(ContextCompat.getColor(context, R.color.txt_default_gray))
            holder.tv_online_status.text = "离线"
        }

        val buff = StringBuffer()
        // Sex 2 picks one label and every other value picks the other. The line is built as sex,
        // then " | " with age and the age suffix, then "| " with the city only when the city is
        // neither null nor empty.
        buff.append(if (bean.sex == 2) "女" else "男")
        buff.append(" | " + bean?.age.toString() + "岁 ")
        if(!bean.current_city.isNullOrEmpty()){
            buff.append("| " + bean.current_city)
        }
        holder.tv_information.text = buff.toString()

        // Both branches set visibility because the view may be reused from a row with a different
        // nearby state.
        if (bean.isNearby()){
            holder.iv_nearby.visibility = View.VISIBLE
        }else{
            holder.iv_nearby.visibility = View.GONE
        }

        // The avatar is requested at 200 by 200 with corners rounded by
        // GlideRoundTransform(context, 10).
        GlideEngine.with().loadImage(context, url!!, 200, 200, GlideRoundTransform(context, 10), holder.iv_avatar)

        // The listeners capture the position from this bind and are replaced on every bind, so a
        // recycled view reports the row it now shows.
        holder.iv_avatar.setOnClickListener {
            itemClickListener?.onClickAvatar(position)
        }
        holder.ll_message.setOnClickListener {
            itemClickListener?.onClickMessage(position)
        }
        holder.ll_video.setOnClickListener {
            itemClickListener?.onClickVideo(position)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rl_view: RelativeLayout = view.findViewById(R.id.rl_view)
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
        val tv_time: TextView = view.findViewById(R.id.tv_time)
        val ll_message: LinearLayout = view.findViewById(R.id.ll_message)
        val ll_video: LinearLayout = view.findViewById(R.id.ll_video)
        val v_dot: View = view.findViewById(R.id.v_dot)
        val tv_online_status: TextView = view.findViewById(R.id.tv_online_status)
        val tv_information: TextView = view.findViewById(R.id.tv_information)
        val iv_nearby: ImageView = view.findViewById(R.id.iv_nearby)
    }

    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
        fun onClickMessage(position: Int)
        fun onClickVideo(position: Int)
    }
}

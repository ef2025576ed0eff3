/*
 * Shows call-log entries in a RecyclerView, one item_call_log row per CallLog in the mutable list
 * passed to the constructor. onBindViewHolder fills each row from the entry's nickname, time text,
 * duration text, media type, online status and avatar. Taps are handed to the settable
 * OnItemClickListener by position. addData appends to that same list object, so the caller's list
 * grows along with the adapter.
 */
package com.pelrezo.pelrezo.adapter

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pelrezo.interfaces.beans.pelrezo.CallLogResponse
import com.pelrezo.pelrezo.R
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.utils.DensityUtils

class CallLogAdapter(
    private val context: Context,
    private val callLogs: MutableList<CallLogResponse.CallLog>
) : RecyclerView.Adapter<CallLogAdapter.ViewHolder>() {

    /**
     * While this is null, taps on the avatar, the row or the video area do nothing, since each
     * handler reaches it through a safe call.
     */
    var itemClickListener: OnItemClickListener? = null

    /**
     * New entries go after the current ones; with 10 rows and 5 new entries, startPos is 10 and
     * the list then holds 15.
     */
    fun addData(callList: List<CallLogResponse.CallLog>) {
        val startPos = callLogs.size
        callLogs.addAll(callList)
        notifyItemRangeChanged(startPos, callLogs.size)
    }

    override fun getItemCount(): Int = callLogs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_call_log, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the list directly, so it must be below getItemCount.
        val callItem = callLogs[position]
        holder.tv_nickname.text = callItem.nickname
        holder.tv_status.text = callItem.timeStr
        holder.tv_duration.text = callItem.durationStr
        // Only the two known media types set the type label.
        if (callItem.mediaType == "AUDIO")
            holder.tv_type.text = "音频"
        else if (callItem.mediaType == "VIDEO")
            holder.tv_type.text = "视频"

        // A duration text containing the not-connected marker turns both the type and the duration
        // pink, and any other text turns them gray. Both branches set both colors, so a recycled
        // row never keeps the previous color.
        if (callItem.durationStr.contains("未接通")) {
            holder.tv_type.setTextColor(ContextCompat.getColor(context, R.color.txt_default_pink))
            holder.tv_duration.setTextColor(ContextCompat.getColor(context, R.color.txt_default_pink))
        } else {
            holder.tv_type.setTextColor(ContextCompat.getColor(context, R.color.txt_default_gray))
            holder.tv_duration.setTextColor(ContextCompat.getColor(context, R.color.txt_default_gray))
        }

        //0 离线、1 在线、2/3 离开
        when (callItem.rt_status) {
            0 -> {
                holder.ll_online.visibility = View.VISIBLE
                holder.iv_online.visibility = View.GONE
                holder.tv_online_status.text = "离线"
                holder.tv_online_status.setTextColor(DensityUtils.getColor(R.color.txt_A6))
            }
            1 -> {
                holder.ll_online.visibility = View.VISIBLE
                holder.iv_online.visibility = View.VISIBLE
                holder.iv_online.setImageResource(R.mipmap.ic_home_online)
                holder.tv_online_status.text = "在线"
            }
            2, 3 -> {
                holder.ll_online.visibility = View.VISIBLE
                holder.iv_online.visibility = View.VISIBLE
                holder.iv_online.setImageResource(R.mipmap.icon_busy_yellow)
                holder.tv_online_status.text = "离开"
            }
        }

        //加载图片
        GlideEngine.with().loadImage(context, callItem.avatar!!, 200, 200, RoundedCorners(DensityUtils.dp2px(6f)), holder.iv_avatar)
        // Above this, the avatar loads at 200 by 200 with corners rounded by 6 dp converted to
        // pixels. Each bind sets new click handlers that capture the position of that bind.
        holder.iv_avatar.setOnClickListener {
            itemClickListener?.onClickAvatar(position)
        }
        holder.rl_view.setOnClickListener {
            itemClickListener?.onClickItem(position)
        }
        holder.ll_video.setOnClickListener {
            itemClickListener?.onClickVideo(position)
        }
    }

    /**
     * Looks up each row view once when the holder is created, so binding only assigns values.
     * Every id must exist in the inflated layout.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rl_view: RelativeLayout = view.findViewById(R.id.rl_view)
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
        val tv_type: TextView = view.findViewById(R.id.tv_type)
        val tv_duration: TextView = view.findViewById(R.id.tv_duration)
        val ll_video: LinearLayout = view.findViewById(R.id.ll_video)
        val tv_status: TextView = view.findViewById(R.id.tv_status)
        val ll_online: LinearLayout = view.findViewById(R.id.ll_online)
        val iv_online: ImageView = view.findViewById(R.id.iv_online)
        val tv_online_status: TextView = view.findViewById(R.id.tv_online_status)
    }

    /**
     * Each callback receives the position the row was bound at, an index into the list this
     * adapter shows.
     */
    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
        fun onClickItem(position: Int)
        fun onClickVideo(position: Int)
    }
}

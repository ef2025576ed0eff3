/*
 * Lists LikeBean entries as RecyclerView rows with a nickname, an update time, an online badge, a
 * profile line and a rounded avatar. The isActive flag chooses whether the follower's fields or
 * the user's fields are shown. Each bean's hasChat flag decides whether the row offers the accost
 * button or the message button. Calling setChatStatus flips that flag and rebinds the row, so the
 * button swaps in place. Taps on the row, the message, video and accost buttons each go to their
 * own method on the optional itemClickListener, with the row's index.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pelrezo.interfaces.beans.pelrezo.LikeBean
import com.pelrezo.pelrezo.R
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.utils.DensityUtils

class ListLookAdapter(private val context: Context, private val likes: MutableList<LikeBean>, private val isActive: Boolean) : RecyclerView.Adapter<ListLookAdapter.ViewHolder>() {
    // 定义接口
    interface OnItemClickListener {
        // 当发送消息按钮被点击时的回调函数
        fun onClickMessage(position: Int)

        // 当视频按钮被点击时的回调函数
        fun onClickVideo(position: Int)

        // 当搭讪按钮被点击时的回调函数
        fun onClickAccost(position: Int)

        // 当缩略图被点击时的回调函数
        fun onClickAvatar(position: Int)
    }

    // 持有一个监听器实例
    var itemClickListener: OnItemClickListener? = null

    fun addData(videoList: List<LikeBean>) {
        // An empty batch returns early, so no change is announced and the list stays as it was.
        if (videoList.isEmpty()) return
        val data = likes.size
        // The beans are appended to the list given to the constructor, so the caller's list grows
        // too.
        likes.addAll(videoList)
        notifyItemRangeChanged(data, likes.size)
    }

    override fun getItemCount(): Int = likes.size

    /**
     * Requires an index within the list. The empty check only stops a call on an empty list.
     */
    fun setChatStatus(position: Int, hasChat: Boolean) {
        if (likes.isEmpty()) return
        likes[position].hasChat = hasChat
        // The rebind runs onBindViewHolder again, which shows the message button when hasChat is
        // true and the accost button when it is false.
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = likes[position]
        val nickname = if (isActive) bean.follower_name else bean.user_name
        val avatar = if (isActive) bean.follower_avatar else bean.user_avatar

        holder.tv_nickname.text = nickname
        holder.tv_time.text = bean.updatedAt
        // A status of 0 hides the badge. A status of 1 shows the online icon with "在线". Statuses 2
        // and 3 both show the yellow busy icon with "离开". Any other value leaves the badge as this
        // holder last showed it.
        when (bean.rt_status) {
            0 -> {
                holder.ll_online.visibility = View.GONE
            }

            1 -> {
                holder.ll_online.visibility = View.VISIBLE
                holder.iv_online.background = ContextCompat.getDrawable(context, R.mipmap.ic_home_online)
                holder.tv_online_status.text = "在线"
            }

            2, 3 -> {
                holder.ll_online.visibility = View.VISIBLE
                holder.iv_online.background = ContextCompat.getDrawable(context, R.mipmap.icon_busy_yellow)
                holder.tv_online_status.text = "离开"
            }
        }

        // Exactly one of the two buttons is visible, and the bean's hasChat flag chooses which.
        if (bean.hasChat) {
            holder.llAccost.visibility = View.GONE
            holder.ll_message.visibility = View.VISIBLE
        } else {
            holder.llAccost.visibility = View.VISIBLE
            holder.ll_message.visibility = View.GONE
        }

        // Builds the profile line. Sex 2 gives "女" and any other value gives "男". For example, sex
        // 1 and age 25 with an empty city gives "男 | 25岁 ", and adding a city C gives "男 | 25岁 |
        // C".
        val buffer = StringBuffer()
        buffer.append(if (bean.sex == 2) "女" else "男")
        buffer.append(" | " + bean.age + "岁 ")
        if (!bean.current_city.isNullOrEmpty()) buffer.append("| " + bean.current_city)
        holder.tv_information.text = buffer.toString()

        // The avatar must not be null. It is loaded at a size of 200 by 200, with corners of 6 dp
        // converted to pixels for the current screen.
        GlideEngine.with().loadImage(context, avatar!!, 200, 200, RoundedCorners(DensityUtils.dp2px(6f)), holder.iv_avatar)
        holder.rl_view.setOnClickListener {
            // 触发回调函数
            itemClickListener?.onClickAvatar(position)
        }
        // Each of the four tap targets below reports the position this row was bound at to its own
        // listener method.
        holder.ll_message.setOnClickListener {
            // 触发回调函数
            itemClickListener?.onClickMessage(position)
        }
        holder.ll_video.setOnClickListener {
            // 触发回调函数
            itemClickListener?.onClickVideo(position)
        }
        holder.llAccost.setOnClickListener {
            // 触发回调函数
            itemClickListener?.onClickAccost(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_look_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each view is looked up once when the holder is created, and the holder is reused for later
     * binds.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rl_view: View = view.findViewById(R.id.rl_view)
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
        val tv_time: TextView = view.findViewById(R.id.tv_time)
        val ll_message: LinearLayout = view.findViewById(R.id.ll_message)
        val ll_video: LinearLayout = view.findViewById(R.id.ll_video)
        val iv_online: View = view.findViewById(R.id.iv_online)
        val tv_online_status: TextView = view.findViewById(R.id.tv_online_status)
        val tv_information: TextView = view.findViewById(R.id.tv_information)
        val tv_nearby: TextView = view.findViewById(R.id.tv_nearby)
        val iv_nearby: ImageView = view.findViewById(R.id.iv_nearby)
        val llAccost: LinearLayout = view.findViewById(R.id.ll_accost)
        val ll_online: LinearLayout = view.findViewById(R.id.ll_online)
    }
}

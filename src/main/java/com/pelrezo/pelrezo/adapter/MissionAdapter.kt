/*
 * Lists missions with their logo, name, description and coin reward, plus a button whose look and
 * action depend on the daily task status. Status 1 shows a gray button with no action, and status
 * 2 shows a yellow button that reports the mission to itemClickListener. The listener is read when
 * the button is clicked, so it can be assigned after the list is shown.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.interfaces.beans.pelrezo.MissionBean
import com.pelrezo.pelrezo.R
import com.pelrezo.base.pictureselector.GlideEngine

class MissionAdapter(
    private val context: Context,
    private val missions: MutableList<MissionBean>
) : RecyclerView.Adapter<MissionAdapter.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return missions.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        missions[position].let {
            GlideEngine.with().loadImage(context, it.logo_url, holder.iv_logo)
            holder.tv_title.text = it.task_name
            holder.tv_content.text = it.description
            // The reward text is built by joining a fixed prefix, diamond_count and a fixed
            // suffix, so a count of 10 puts 10 between the two.
            holder.tv_reward.text = "可领取" + it.diamond_count + "金币"

            when(it.daily_task_log_status) {
                1 -> { // 已完成
                    holder.tv_complete.text = "已完成"
                    // Clearing the listener matters because a reused holder may still carry the
                    // click handler of a status 2 row.
                    holder.tv_complete.setOnClickListener(null)
                    holder.tv_complete.background = ContextCompat.getDrawable(context, R.drawable.bg_gray_round_big)
                }
                2 -> { // 去完成
                    holder.tv_complete.text = "去完成"
                    holder.tv_complete.background = ContextCompat.getDrawable(context, R.drawable.bg_yellow_round_big)
                    // The lambda keeps this bind's position and bean, and the safe call means a
                    // click does nothing while no listener is set.
                    holder.tv_complete.setOnClickListener { _ ->
                        itemClickListener?.onStartMission(position, it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LayoutInflater.from(context).inflate(R.layout.item_mission_list, parent, false).apply {
            return ViewHolder(this)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_logo: ImageView
        val tv_title: TextView
        val tv_content: TextView
        val tv_reward: TextView
        val tv_complete: TextView
        init {
            iv_logo = view.findViewById(R.id.iv_logo)
            tv_title = view.findViewById(R.id.tv_title)
            tv_content = view.findViewById(R.id.tv_content)
            tv_reward = view.findViewById(R.id.tv_reward)
            tv_complete = view.findViewById(R.id.tv_complete)
        }
    }

    interface OnItemClickListener {
        fun onStartMission(position: Int, mission: MissionBean)
    }
}

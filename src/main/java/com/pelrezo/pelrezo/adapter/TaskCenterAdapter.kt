/*
 * Shows task beans as rows with a name, a description, a reward or progress label and a completion
 * button, and reports row taps by position to itemClickListener. The label depends on the bean's
 * type, and the button's enabled state, text and color depend on isCompleted.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.TaskCenterBean
import com.pelrezo.pelrezo.R

class TaskCenterAdapter(private val context: Context, private val moments: List<TaskCenterBean>) :
    RecyclerView.Adapter<TaskCenterAdapter.ViewHolder>() {

    /**
     * Optional; while it is null, row taps do nothing.
     */
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = moments.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = moments[position]
        holder.tv_task_name.text = bean.task_name
        holder.tv_task_describe.text = bean.description

        // Video tasks show progress instead of a reward: totalVideoMinutes 5 and maxVideoMinutes
        // 30 give "5/30" followed by the minutes unit.
        if (bean.type == "video") {
            holder.tv_reward_price.text =
                "${bean.totalVideoMinutes}/${bean.maxVideoMinutes}分钟"
        } else {
            holder.tv_reward_price.text = "+${bean.diamond_count}水晶"
        }
        // Both branches set the enabled state, text and color, because a recycled holder keeps
        // whatever the previous row left.
        if (bean.isCompleted) {
            holder.tv_complete.isEnabled = false
            holder.tv_complete.text = "已完成"
            // Alpha 0x59 over black gives translucent black text for the done state.
            holder.tv_complete.setTextColor(Color.parseColor("#59000000"))
        } else {
            holder.tv_complete.isEnabled = true
            holder.tv_complete.text = "去完成"
            // -0x1 is 0xFFFFFFFF, which is opaque white.
            holder.tv_complete.setTextColor(-0x1)
        }
        // The whole row is the click target, so taps are reported for completed tasks too.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_task_centenr, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_task_name: TextView = view.findViewById(R.id.tv_task_name)
        val tv_task_describe: TextView = view.findViewById(R.id.tv_task_describe)
        val tv_reward_price: TextView = view.findViewById(R.id.tv_reward_price)
        val tv_complete: TextView = view.findViewById(R.id.tv_complete)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

}

/*
 * Binds GreetingBean items into rows of item_greeting_list, each with a default check box,
 * optional text, an optional voice area with its duration, and a delete control. Taps leave
 * through itemClickListener as action 0 for the check box, 1 for play and 2 for delete, with the
 * bound position and item. A full bind derives the check state and check box label from
 * curPosition and the is_default flag. A partial bind with a "duration" or "endDuration" payload
 * only updates the duration text and play icon. Items whose status is 0 show a status label in
 * place of the check box.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.interfaces.beans.pelrezo.GreetingBean
import com.pelrezo.pelrezo.R

class GreetingAdapter(
    private val context: Context,
    private val greetingList: MutableList<GreetingBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null

    var isFirst = true
    /**
     * Index of the selected row, where -1 means no selection; that value also lets the is_default
     * item be checked again on bind.
     */
    var curPosition = -1
    var playPosition = -1
    var curPb = 0
    var maxPb = 30
    /**
     * Seconds written into the duration text by a "duration" payload bind, taken from this field
     * rather than from the item.
     */
    var voiceDuration = 0

    interface OnItemClickListener {
        fun onItemClick(action: Int, position: Int, greeting: GreetingBean)
    }

    override fun getItemCount(): Int {
        return greetingList.size
    }

    /**
     * Empty payloads fall through the base class to the full bind below; any payload only touches
     * the duration text and play icon.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val holder = holder as ViewHolder
            for (payload in payloads) {
                when (payload.toString()) {
                    "duration" -> {
                        holder.tv_duration.text = "${voiceDuration}s"
                        holder.iv_play.setImageResource(R.drawable.ic_voice_stop)
                    }
                    "endDuration" -> {
                        holder.iv_play.setImageResource(R.drawable.ic_record_voice)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_greeting_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val greeting = greetingList[position]
        val holder = holder as ViewHolder
        // Only the check box reports action 0, so tapping elsewhere in the row sends no selection
        // event.
        holder.cb.setOnClickListener {
            itemClickListener?.onItemClick(0, position, greeting)
        }
        if (greeting.txt.isNullOrEmpty()) {
            holder.tv_txt.visibility = View.GONE
        } else {
            holder.tv_txt.visibility = View.VISIBLE
        }
        // Status 0 hides the check box, so such an item cannot be picked through action 0 while
        // its label is shown.
        if (greeting.status == 0) {
            holder.tv_status.text = "审核中"
            holder.tv_status.visibility = View.VISIBLE
            holder.cb.visibility = View.GONE
        } else {
            holder.tv_status.visibility = View.GONE
            holder.cb.visibility = View.VISIBLE
        }
        if (greeting.voice.isNullOrEmpty()) {
            holder.rl_progress.visibility = View.GONE
        } else {
            holder.rl_progress.visibility = View.VISIBLE
            // The voice area keeps its layout width here; only its duration text follows the item.
            holder.tv_duration.text = "${greeting.duration}s"
        }
        holder.iv_play.setOnClickListener {
            itemClickListener?.onItemClick(1, position, greeting)
        }
        holder.tv_delete.setOnClickListener {
            itemClickListener?.onItemClick(2, position, greeting)
        }
        holder.tv_txt.text = greeting.txt
        // A row is checked only when it is the selected one, before the default rule below may
        // also check it.
        holder.cb.isChecked = position == curPosition
        if (playPosition != curPosition) {
            holder.iv_play.setImageResource(R.drawable.ic_record_voice)
        }
        // The selected row is labelled "默认". Otherwise the item flagged as default is checked and
        // labelled "已设默认" on its first bind or while nothing is selected. Its id is passed to SPStaticUtils.put under "greeting_default".
        if (curPosition == position) {
            holder.cb.text = "默认"
        } else {
            if (greeting.is_default && (isFirst || curPosition == -1)) {
                isFirst = false
                holder.cb.isChecked = true
                holder.cb.text = "已设默认"
                SPStaticUtils.put("greeting_default", greeting.id)
            } else {
                holder.cb.text = "默认"
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ll_view: View = view.findViewById(R.id.ll_view)
        val cb: CheckBox = view.findViewById(R.id.cb)
        val tv_txt: TextView = view.findViewById(R.id.tv_txt)
        val iv_play: ImageView = view.findViewById(R.id.iv_play)
        val tv_delete: TextView = view.findViewById(R.id.tv_delete)
        val tv_status: TextView = view.findViewById(R.id.tv_status)
        val tv_duration: TextView = view.findViewById(R.id.tv_duration)
        /**
         * rl_progress is bound to the ll_audio view and typed as a plain View, since only its
         * visibility is changed.
         */
        val rl_progress: View = view.findViewById(R.id.ll_audio)
    }
}

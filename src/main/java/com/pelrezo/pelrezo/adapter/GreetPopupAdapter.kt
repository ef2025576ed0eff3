/*
 * Binds GreetingBean items into rows of item_greet_popup_list, each with a check box, optional
 * text and an optional voice bar whose width follows the clip duration. Row and play-icon taps go
 * out through itemClickListener as action 0 or 1, with the position and item. The public fields
 * are read on each bind, so changes to them show once the adapter is notified. A full bind draws
 * selection from curPosition. A partial bind with a "duration" or "endDuration" payload only
 * refreshes the duration text and play icon.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPStaticUtils
import com.daimajia.androidanimations.library.YoYo
import com.pelrezo.interfaces.beans.pelrezo.GreetingBean
import com.pelrezo.pelrezo.R

import com.pelrezo.base.utils.DensityUtils

class GreetPopupAdapter(private val context: Context, private val greetingList: MutableList<GreetingBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null

    /**
     * Starts true and is cleared by the first bind of an is_default item; after that, the item is
     * checked automatically only while curPosition is -1.
     */
    var isFirst = true
    /**
     * Index of the selected row, where -1 means no selection. A value of -1 lets the is_default
     * item be checked again on bind.
     */
    var curPosition = -1
    /**
     * Index of the row whose voice is playing. A full bind resets the play icon whenever this
     * differs from curPosition.
     */
    var playPosition = -1
    var curPb = 0
    var maxPb = 6 * 5
    /**
     * Seconds shown by a "duration" payload bind, read from this field rather than from the item.
     */
    var voiceDuration = 0
    var rope: YoYo.YoYoString? = null

    interface OnItemClickListener {
        fun onItemClick(action: Int, position: Int, greeting: GreetingBean)
    }

    override fun getItemCount(): Int {
        return greetingList.size
    }

    /**
     * With no payloads, the base class falls through to the full bind below. Otherwise each
     * payload's string form picks a light refresh that leaves the check box and text untouched.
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
                        holder.iv_play.setImageResource(R.mipmap.icon_suspend_voice)
                    }
                    "endDuration" -> {
                        // Only the icon is swapped back, so the duration text keeps the last value
                        // written by a "duration" payload until the next full bind.
                        holder.iv_play.setImageResource(R.mipmap.icon_play_voice)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_greet_popup_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val greeting = greetingList[position]
        val holder = holder as ViewHolder
        // Action 0 marks a tap on the whole row and 1 a tap on the play icon; both pass the
        // position as of this bind.
        holder.ll_view.setOnClickListener {
            itemClickListener?.onItemClick(0, position, greeting)
        }
        holder.iv_play.setOnClickListener {
            itemClickListener?.onItemClick(1, position, greeting)
        }
        if (greeting.txt.isNullOrEmpty()) {
            holder.tv_txt.visibility = View.GONE
        } else {
            holder.tv_txt.visibility = View.VISIBLE
        }
        if (greeting.voice.isNullOrEmpty()) {
            holder.rl_progress.visibility = View.GONE
        } else {
            holder.rl_progress.visibility = View.VISIBLE
            // The voice bar grows with the duration, from 80dp up to 240dp
            if (greeting.duration <= 5) {
                val layoutParams = holder.rl_progress.layoutParams
                layoutParams.width = DensityUtils.dp2px(80f)
                holder.rl_progress.layoutParams = layoutParams
            } else if (greeting.duration >= 30) {
                val layoutParams = holder.rl_progress.layoutParams
                layoutParams.width = DensityUtils.dp2px(240f)
                holder.rl_progress.layoutParams = layoutParams
            } else {
                val layoutParams = holder.rl_progress.layoutParams
                // Between the bounds each second past 5 adds 8dp, so a 10-second clip gives 80 + 5
                // * 8 = 120dp.
                layoutParams.width = DensityUtils.dp2px(80f + ((greeting.duration - 5) * 8).toFloat())
                holder.rl_progress.layoutParams = layoutParams
            }
            holder.tv_duration.text = "${greeting.duration}s"
        }
        holder.tv_txt.text = greeting.txt
        // Only the row at curPosition is checked here; with curPosition at -1 no row is, until the
        // default rule below applies.
        holder.cb.isChecked = position == curPosition
        if (playPosition != curPosition) {
            holder.iv_play.setImageResource(R.mipmap.icon_play_voice)
        }
        // The item flagged as default is checked on its first bind, or whenever nothing is
        // selected. Clearing isFirst stops later binds from rechecking it once a selection exists.
        // Its id is passed to SPStaticUtils.put under "greeting_default".
        if (greeting.is_default && (isFirst || curPosition == -1)) {
            isFirst = false
            holder.cb.isChecked = true
            SPStaticUtils.put("greeting_default", greeting.id)
        }
    }

    /**
     * Looks up the row's child views once per inflated item, so later binds reuse them.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ll_view: LinearLayout = view.findViewById(R.id.ll_view)
        val cb: CheckBox = view.findViewById(R.id.cb)
        val tv_txt: TextView = view.findViewById(R.id.tv_txt)
        val iv_play: ImageView = view.findViewById(R.id.iv_play)
        val rl_progress: RelativeLayout = view.findViewById(R.id.rl_progress)
        val tv_duration: TextView = view.findViewById(R.id.tv_duration)
    }
}

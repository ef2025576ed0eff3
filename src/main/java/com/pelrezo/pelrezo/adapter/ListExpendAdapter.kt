/*
 * Shows a list of spending records in a RecyclerView, one row per ExpendBean inflated from
 * item_expend_list. onBindViewHolder writes the gift, recipient, amount, time and count text into
 * the ViewHolder's views, and ties a tap on the row to itemClickListener with that row's position
 * and bean. addData appends to the caller's list in place and notifies only the new range.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.ExpendBean
import com.pelrezo.pelrezo.R

import java.text.SimpleDateFormat

import org.apache.log4j.Logger

class ListExpendAdapter(private val context: Context, private val sex: Int, private val expendList: MutableList<ExpendBean>) : RecyclerView.Adapter<ListExpendAdapter.ViewHolder>() {

    private val sdf: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
    }

    var itemClickListener: OnItemClickListener? = null

    companion object {
        private val logger = Logger.getLogger(ListExpendAdapter::class.java)
    }

    fun addData(videoList: MutableList<ExpendBean>) {
        val size = this.expendList.size
        this.expendList.addAll(videoList)
        notifyItemRangeInserted(size, videoList.size)
    }

    override fun getItemCount() = expendList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Turning off recycling keeps this holder out of the shared pool, so text that is set only
        // under a condition below, such as the gift total, isn't carried into another row.
        holder.setIsRecyclable(false);
        val expend = expendList[position]
        holder.tv_gift.text = expend.gift_name
        holder.tv_recipient_id.text = expend.recipient_name.toString()
        // A zero count gets no minus sign; e.g. 0 shows 0金币 and 12 shows -12金币.
        holder.tv_diamond.text = "${if(expend.original_diamond_count == 0) "" else "-"}${expend.original_diamond_count}金币"
        holder.tv_charge_time.text = sdf.format(expend.createdAt)

        if (expend.gift_total != null) {
            // When gift_total is null this view is left as it was.
            holder.tv_gitf_total.text = expend.gift_total + "个"
        }
        // A null or blank gift_id clears the prefix label.
        if (expend.gift_id.isNullOrBlank()) {
            holder.tv_status.text = ""
        } else {
            holder.tv_status.text = "赠送："
        }

        // For sex 1, card gifts show a count of one instead of the coin amount set above.
        if (sex == 1 && (expend.gift_origin_name == "video_card" || expend.gift_origin_name == "voice_card" || expend.gift_origin_name == "message_card")) {
            holder.tv_diamond.text = "-1条"
        }


        holder.rl_view.setOnClickListener {
            // The listener is read when the tap happens, so one set after binding still receives
            // it; the position and bean are the ones captured at bind.
            itemClickListener?.onItemClick(position, expend)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_expend_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val rl_view: View = view.findViewById(R.id.rl_view)
        val tv_gift: TextView = view.findViewById(R.id.tv_gift)
        val tv_recipient_id: TextView = view.findViewById(R.id.tv_recipient_id)
        val tv_charge_time: TextView = view.findViewById(R.id.tv_charge_time)
        val tv_diamond: TextView = view.findViewById(R.id.tv_diamond)
        val tv_gitf_total: TextView = view.findViewById(R.id.tv_gitf_total)
        val tv_status: TextView = view.findViewById(R.id.tv_status)

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, expend: ExpendBean)
    }
}

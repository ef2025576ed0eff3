/*
 * Lists earning date options as tappable labels and highlights the chosen one. selectText starts
 * from the constructor's text and is replaced on each tap, and selectItem then rebinds every row
 * so the old highlight clears. The listener receives the tapped option's value, not its position,
 * before the highlight moves.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.EarningTypeBean
import com.pelrezo.pelrezo.R

/*
 * @description 收益日期列表适配器
 */

class EarningDateAdapter(
    private val context: Context,
    private val list: List<EarningTypeBean.Data>,
    private val text: String
) : RecyclerView.Adapter<EarningDateAdapter.ViewHolder>() {
    /**
     * Change it through selectItem, which also refreshes the rows; assigning it directly does not
     * redraw them.
     */
    var selectText = text

    var itemClickListener: OnItemClickListener? = null

    fun selectItem(text: String) {
        selectText = text
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val typeBean = list[position]
        holder.tv_name.text = typeBean.name.toString()
        holder.tv_name.setOnClickListener {
            itemClickListener?.onItemClick(list[position].value)
            selectItem(list[position].value)
        }
        // Matching is by substring, not equality: with selectText "17", options valued "1", "7"
        // and "17" are all highlighted.
        if (selectText.contains(typeBean.value)) {
            // Both colours are set in each branch so a recycled holder never keeps a stale
            // highlight.
            holder.tv_name.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_color))
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.tv_name.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_earning_date, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_name: TextView

        init {
            tv_name = view.findViewById(R.id.tv_name)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(date: String)
    }
}

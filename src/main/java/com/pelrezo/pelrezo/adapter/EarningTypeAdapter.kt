/*
 * Shows earning-type chips and keeps a single selected value, which starts as the text passed to
 * the constructor. Tapping a chip sends its value to the listener and then makes it the selection.
 * Every chip is then redrawn so the highlight moves to the tapped one.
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

class EarningTypeAdapter(private val context: Context, private val list: MutableList<EarningTypeBean.Data>, private val text: String) : RecyclerView.Adapter<EarningTypeAdapter.ViewHolder>() {
    var selectText = text
    var itemClickListener: OnItemClickListener? = null

    /**
     * Stores the new selection and rebinds the whole list, since any chip's highlight may change.
     */
    fun selectItem(text: String) {
        selectText = text
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]

        holder.tv_name.text = bean.getName().toString()

        // The listener is called before selectItem. While it runs, the adapter's selectText still
        // holds the previous value.
        holder.tv_name.setOnClickListener {
            itemClickListener?.onItemClick(list[position].getValue())
            selectItem(list[position].getValue())
        }

        // The check uses contains, not equality, so a chip is highlighted whenever its value
        // appears anywhere inside selectText.
        if (selectText.contains(bean.getValue())) {
            holder.tv_name.background = ContextCompat.getDrawable(context, R.drawable.bg_shade_yellow_btn)
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.tv_name.background = ContextCompat.getDrawable(context, R.drawable.gray_round_line)
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_earning_type, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_name = view.findViewById<TextView>(R.id.tv_name)
    }

    interface OnItemClickListener {
        fun onItemClick(value: String)
    }
}

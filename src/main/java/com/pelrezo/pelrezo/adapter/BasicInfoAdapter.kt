/*
 * Binds each SimpleBean's text into the single TextView of a RecyclerView row, using one item
 * layout for all rows. The list is held by reference and read on every bind, and nothing here
 * changes it or reports changes to it.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.interfaces.beans.pelrezo.SimpleBean
import com.pelrezo.pelrezo.R

class BasicInfoAdapter(
    private val context: Context,
    private val lists: MutableList<SimpleBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context).inflate(R.layout.item_basic_info_list, parent, false)
        return ViewHolder(inflater)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val simpleBean = lists[position]
        // Smart-casts to the inner ViewHolder, the only kind onCreateViewHolder creates.
        holder as ViewHolder
        holder.tvText.text = simpleBean.text
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvText: TextView = itemView.findViewById(R.id.tv_text)
    }
}

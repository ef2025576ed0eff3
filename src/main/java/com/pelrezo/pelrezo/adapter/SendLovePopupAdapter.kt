/*
 * Shows a list of string entries as tappable rows. Binding sets each row's text and a click
 * listener that parses the entry as an Int and passes it to itemClickListener.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.pelrezo.R

class SendLovePopupAdapter(private val context: Context, private val clients: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The caller assigns this; while it is null, taps do nothing.
     */
    var itemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = clients[position]
        (holder as ViewHolder).tvCount.text = item
        holder.itemView.setOnClickListener {
            // toInt throws NumberFormatException on non-numeric text, so every entry must be a
            // decimal integer.
            itemClickListener?.onItemClick(item.toInt())
        }
    }

    override fun getItemCount(): Int {
        return clients.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_send_love_popup, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCount: TextView = view.findViewById(R.id.tv_count)
    }

    interface OnItemClickListener {
        fun onItemClick(clientId: Int)
    }
}

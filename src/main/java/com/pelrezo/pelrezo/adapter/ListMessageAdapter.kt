/*
 * Shows a list of system messages, one row per SystemMessage, with its text and creation time. The
 * adapter keeps the caller's mutable list itself, so the row count and content follow that list,
 * and the caller must notify the adapter after changing it.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.interfaces.beans.pelrezo.SystemMessage
import com.pelrezo.pelrezo.R
import java.text.SimpleDateFormat
import org.apache.log4j.Logger

class ListMessageAdapter(
    private val context: Context,
    private val messageList: MutableList<SystemMessage>
) : RecyclerView.Adapter<ListMessageAdapter.ViewHolder>() {

    companion object{
        private val logger = Logger.getLogger(ListMessageAdapter::class.java)
    }

    /**
     * Built on the first bind and then reused for every row of this adapter, so all timestamps
     * share one year-month-day hour:minute:second pattern.
     */
    private val sdf by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return messageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        messageList[position].let {
            holder.tv_message.text = it.content
            holder.tv_time.text = sdf.format(it.createdAt)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating against the parent without attaching applies the parent's layout params but
        // leaves attaching the row to RecyclerView.
        LayoutInflater.from(context).inflate(R.layout.item_system_message_list, parent, false).apply {
            return ViewHolder(this)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_message: TextView
        val tv_time: TextView
        init {
            tv_message = view.findViewById(R.id.tv_message)
            tv_time = view.findViewById(R.id.tv_time)
        }
    }

    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
    }
}

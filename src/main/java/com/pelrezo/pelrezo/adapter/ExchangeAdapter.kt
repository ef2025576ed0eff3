/*
 * Lists exchange records, with each row showing the time, the crystals spent and the diamonds
 * obtained. These are set as strings taken straight from ExchangeBean. The adapter keeps the
 * caller's list and appends to it through addData, so the caller and the adapter share one list
 * object.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.ExchangeBean
import com.pelrezo.pelrezo.R

import org.apache.log4j.Logger

class ExchangeAdapter(
    private val context: Context,
    private val exchangeList: MutableList<ExchangeBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: OnItemClickListener? = null

    fun addData(lists: List<ExchangeBean>) {
        // curSize is taken before addAll, so it is the index the first appended record will
        // occupy.
        val curSize = exchangeList.size
        exchangeList.addAll(lists)
        notifyItemRangeChanged(curSize, exchangeList.size)
    }

    override fun getItemCount(): Int {
        return exchangeList.size
    }

    /**
     * The holder is cast because the adapter is declared over the base ViewHolder type.
     * onCreateViewHolder only ever builds this adapter's ViewHolder, so the cast matches what
     * RecyclerView passes back.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = exchangeList[position]

        (holder as ViewHolder).tv_exchange_time.text = bean.getTime()
        holder.tv_consume_crystal.text = bean.getCrystals()
        holder.tv_obtain_diamond.text = bean.getDiamonds()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_exchange_list, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_exchange_title = view.findViewById<TextView>(R.id.tv_exchange_title)
        val tv_exchange_time = view.findViewById<TextView>(R.id.tv_exchange_time)
        val tv_consume_crystal = view.findViewById<TextView>(R.id.tv_consume_crystal)
        val tv_obtain_diamond = view.findViewById<TextView>(R.id.tv_obtain_diamond)
    }

    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
    }

    companion object {
        private val logger = Logger.getLogger(ExchangeAdapter::class.java)
    }
}

/*
 * Supplies RecyclerView rows for a list of GiftBean items. Each row is inflated from
 * item_gift_popup_list and wrapped in a ViewHolder that keeps no view references, and the item
 * count follows the size of the list passed in.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.interfaces.beans.pelrezo.GiftBean
import com.pelrezo.pelrezo.R

/**
 * 描述：礼物弹窗
 */
class GiftPopupAdapter(
    private val context: Context,
    private val gifts: List<GiftBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, and starts at the first index of gifts.
     */
    var selectIndex = 0

    override fun getItemCount() = gifts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = gifts[position]
        holder as ViewHolder

    }

    /**
     * Passes attachToRoot as false so that RecyclerView adds the row to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_gift_popup_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}

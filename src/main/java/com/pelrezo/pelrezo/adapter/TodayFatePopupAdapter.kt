/*
 * Lists clients with an avatar, a nickname and a checkbox, and records the chosen rows as
 * positions in selectList. Tapping a row toggles its position and rebinds only that row.
 * clearSelect and selectAll change the list without notifying the adapter, so the caller must
 * refresh it afterward to redraw. Because selections are indices, they match clients only while
 * that list keeps its order and size.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.widget.transform.GlideCircleTransform
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.pelrezo.R

import com.pelrezo.base.pictureselector.GlideEngine

class TodayFatePopupAdapter(private val context: Context, private val clients: List<ClientBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds row indices into clients, not the beans themselves.
     */
    var selectList = mutableListOf<Int>()

    override fun getItemCount(): Int {
        return clients.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = clients[position]
        (holder as ViewHolder).contentView.setOnClickListener {
            // Here remove takes the Int as an element, so it drops the value equal to position
            // rather than removing at that index.
            if (selectList.contains(position)) {
                selectList.remove(position)
            } else {
                selectList.add(position)
            }
            // Rebinding this row redraws its checkbox from selectList below.
            notifyItemChanged(position)
        }
        if(selectList.contains(position)){
            holder.iv_select.setImageResource(R.mipmap.icon_checkbox_s)
        }else{
            holder.iv_select.setImageResource(R.mipmap.icon_checkbox_u)
        }
        holder.tv_nickname.text = "${bean.nickname}"

        // avatar must be non-null here, because the !! throws otherwise.
        GlideEngine.with().loadImage(context, bean.avatar!!, GlideCircleTransform(), holder.iv_avatar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_today_fate_popup_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Does not notify the adapter, so the checkboxes stay as drawn until the caller refreshes.
     */
    fun clearSelect() {
        selectList.clear()
    }

    /**
     * Adds every index not already present, so repeated calls leave no duplicates.
     */
    fun selectAll() {
        for(i in clients.indices){
            if (!selectList.contains(i)) {
                selectList.add(i)
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: ConstraintLayout = view.findViewById(R.id.cl_suggest_item_root)
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val iv_select: ImageView = view.findViewById(R.id.iv_select)
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
    }

}

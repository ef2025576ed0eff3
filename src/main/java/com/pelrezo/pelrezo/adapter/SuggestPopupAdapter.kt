/*
 * Shows client rows with an avatar, a nickname and a checkbox for multiple selection. Selection is
 * held as adapter positions in selectList. A tap toggles its position and redraws that row, and
 * binding reads the list to choose the checkbox icon and the avatar border. selectAll and
 * clearSelect change the list without notifying, so the caller must refresh the view afterwards.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.pelrezo.R
import com.pelrezo.base.pictureselector.GlideEngine

class SuggestPopupAdapter(private val context: Context, private val clients: List<ClientBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds row positions, not clients, so an entry refers to whatever client is at that index.
     */
    var selectList = mutableListOf<Int>()

    fun clearSelect() {
        selectList.clear()
    }

    override fun onBindViewHolder(holderori: RecyclerView.ViewHolder, position: Int) {
        val item = clients[position]
        val holder = holderori as ViewHolder


        holder.contentView.setOnClickListener {
            // On a MutableList<Int>, remove takes the element, so this removes the value position
            // itself rather than the entry at that index.
            if (selectList.contains(position)) {
                selectList.remove(position)
            } else {
                selectList.add(position)
            }
            // Redraws only this row, so its next bind shows the new checkbox and border.
            notifyItemChanged(position)
        }

        if (selectList.contains(position)) {
            holder.iv_select.setImageResource(R.mipmap.icon_checkbox_s)
            holder.iv_avatar.background = ContextCompat.getDrawable(context, R.drawable.bg_suggest_yellow_border)
        } else {
            holder.iv_select.setImageResource(R.mipmap.icon_checkbox_u)
            holder.iv_avatar.background = null
        }

        holder.tv_nickname.text = item.nickname.toString()

        // avatar is asserted non-null, so each client must carry an avatar value or binding
        // throws.
        GlideEngine.with().loadImage(context, item.avatar!!, GlideRoundTransform(context, 10), holder.iv_avatar)

    }

    override fun getItemCount(): Int {
        return clients.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_suggest_popup_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Adds without clearing or notifying, so the caller must refresh. Positions already selected
     * are skipped, so each row is held once and one tap deselects it.
     */
    fun selectAll() {
        // Example: with 3 clients and selectList holding 1, the loop adds 0 and 2, giving [1, 0,
        // 2].
        val size = clients.size
        for (i in 0 until size) {
            if (!selectList.contains(i)) selectList.add(i)

        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_nickname: TextView = view.findViewById<TextView>(R.id.tv_nickname)

        val contentView: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.cl_suggest_item_root)

        val iv_select: ImageView = view.findViewById<ImageView>(R.id.iv_select)
        val iv_avatar: ImageView = view.findViewById<ImageView>(R.id.iv_avatar)
    }
}

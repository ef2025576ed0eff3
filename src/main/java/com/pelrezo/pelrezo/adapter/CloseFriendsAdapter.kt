package com.pelrezo.pelrezo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelrezo.interfaces.beans.pelrezo.CloseFriendsBean
import com.pelrezo.pelrezo.R

/**
 * Rows of chat partners (close friends, interactions): avatar, name, intimacy and the unread
 * count of the chat; a tap on a row goes to onClick.
 */
class CloseFriendsAdapter(val list: MutableList<CloseFriendsBean>, val onClick: (CloseFriendsBean) -> Unit) :
    RecyclerView.Adapter<CloseFriendsAdapter.Holder>() {

    /** Unread count per partner id. */
    val unread = HashMap<String, Int>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val nickname: TextView = view.findViewById(R.id.tv_nickname)
        val intimacy: TextView = view.findViewById(R.id.tv_intimacy)
        val count: TextView = view.findViewById(R.id.tv_unread)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_close_friend, parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = list[position]
        holder.nickname.text = bean.nickname
        holder.intimacy.text = holder.itemView.context.getString(R.string.e_intimacy, bean.intimacy)
        val count = unread[bean.uid] ?: 0
        holder.count.visibility = if (count > 0) View.VISIBLE else View.GONE
        holder.count.text = count.toString()
        if (!bean.avatar.isNullOrEmpty()) Glide.with(holder.avatar).load(bean.avatar).into(holder.avatar)
        holder.itemView.setOnClickListener { onClick(bean) }
    }
}

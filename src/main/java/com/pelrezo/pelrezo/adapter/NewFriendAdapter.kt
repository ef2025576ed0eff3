/*
 * Lists incoming friend requests with the sender's nickname and avatar. Requests that are still
 * waiting show agree and disagree buttons; all others show a handled label instead. Each row
 * passes taps to ItemClickListener together with its position. The adapter never changes a bean's
 * status itself, so a row's buttons change only when its bean has a different status at the next
 * bind.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse
import com.pelrezo.pelrezo.R

import com.pelrezo.base.pictureselector.GlideEngine

class NewFriendAdapter(private val context: Context, private val friends: List<AddFriendResponse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        /**
         * isAccept is true when the agree button is tapped and false when disagree is tapped.
         */
        abstract fun onHandleRequest(position: Int, isAccept: Boolean)
        /**
         * Receives the row's bean as well as its position, unlike onHandleRequest, which gets only
         * the position.
         */
        abstract fun onAvatarClick(position: Int, bean: AddFriendResponse)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_friend_list, parent, false))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns this inner ViewHolder.
        val h = holder as ViewHolder
        val bean = friends[position]
        h.tv_nickname.text = bean.sender_nickname
        // The avatar URL is loaded through GlideEngine with GlideRoundTransform(context, 10)
        // applied.
        GlideEngine.with().loadImage(context, bean.sender_avatar, GlideRoundTransform(context, 10), h.iv_avatar)

        h.tv_agree.setOnClickListener {
            itemClickListener?.onHandleRequest(position, true)
        }
        h.tv_disagree.setOnClickListener {
            itemClickListener?.onHandleRequest(position, false)
        }
        h.iv_avatar.setOnClickListener {
            itemClickListener?.onAvatarClick(position, bean)
        }
        //0 等待同意
        if (bean.status == 0) {
            h.tv_handled.visibility = View.GONE
            h.tv_agree.visibility = View.VISIBLE
            h.tv_disagree.visibility = View.VISIBLE
        } else {
            h.tv_handled.visibility = View.VISIBLE
            h.tv_agree.visibility = View.GONE
            h.tv_disagree.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return friends.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val cl_root: RelativeLayout = view.findViewById(R.id.cl_contact_root)
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
        val tv_agree: TextView = view.findViewById(R.id.tv_agree)
        val tv_disagree: TextView = view.findViewById(R.id.tv_disagree)
        val tv_handled: TextView = view.findViewById(R.id.tv_handled)

    }
}

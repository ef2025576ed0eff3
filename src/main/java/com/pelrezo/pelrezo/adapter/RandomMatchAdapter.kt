/*
 * Binds a fixed list of ClientBean entries into match cards for a RecyclerView. Each row shows the
 * nickname, the avatar twice (rounded through GlideEngine and blurred through Glide as a
 * background) and an accept button. Taps on that button go to the optional itemClickListener,
 * which the host sets after construction. The list is given at construction and the adapter never
 * changes it.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelrezo.base.widget.transform.BlurTransformation
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.pelrezo.R
import com.pelrezo.base.pictureselector.GlideEngine

class RandomMatchAdapter(private val context: Context, private val clients:List<ClientBean>): RecyclerView.Adapter<RandomMatchAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return clients.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_match_avatar,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val client = clients[position]
        holder.tv_username.text = client.nickname
        // Both image loads force-unwrap avatar, so a client with a null avatar throws while its
        // row is being bound.
        GlideEngine.with().loadImage(context, client.avatar!!,
            GlideRoundTransform(context,8),holder.iv_avatar)
        // The background loads the same avatar URL blurred by BlurTransformation, so the card
        // backdrop matches the portrait above it.
        val requestBuilder = Glide.with(context)
            .load(client.avatar!!).apply(RequestOptions.bitmapTransform(BlurTransformation(context, 5, 3)))
        requestBuilder.into(holder.iv_bg)

        // The listener is read at click time, so setting itemClickListener after binding still
        // takes effect. The position passed on is the one captured when this row was bound.
        holder.tv_accept.setOnClickListener {
            itemClickListener?.onItemClick(position,client)
        }
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val iv_bg: ImageView = view.findViewById(R.id.iv_bg)
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_username: TextView = view.findViewById(R.id.tv_username)
        val tv_accept: TextView = view.findViewById(R.id.tv_accept)
    }

    /**
     * Null by default, in which case accept taps do nothing.
     */
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, client: ClientBean)

    }
}

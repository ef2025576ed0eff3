/*
 * Renders ranking rows in a RecyclerView from a list of ActivityRankingBean, showing a rank
 * number, avatar, nickname and the pre value in each row. Avatars load through GlideEngine with a
 * rounded transform of 10. Every row uses the one layout inflated in onCreateViewHolder, and the
 * list is only read here.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.ActivityRankingBean
import com.pelrezo.pelrezo.R
import com.pelrezo.base.pictureselector.GlideEngine

class BreakthroughListAdapter(
    private val context: Context,
    private val interacts: List<ActivityRankingBean>
) : RecyclerView.Adapter<BreakthroughListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return interacts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rankingBean = interacts[position]
        // The displayed rank is position plus 4, so position 0 shows 4 and position 2 shows 6.
        holder.tv_ranking.text = (position + 4).toString()
        // If nickname or pre is null, toString() yields the text null instead of throwing.
        holder.tv_ranking_name.text = rankingBean.nickname.toString()
        holder.tv_disparity.text = rankingBean.pre.toString()

        GlideEngine.with().loadImage(
            context, rankingBean.avatar,
            GlideRoundTransform(context, 10), holder.iv_avatar
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_breakthrough_list, parent, false)
        return ViewHolder(inflate)
    }


    /**
     * Views are looked up once per holder and reused on each bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_ranking = view.findViewById<TextView>(R.id.tv_ranking)
        val iv_avatar = view.findViewById<ImageView>(R.id.iv_avatar)
        val tv_ranking_name = view.findViewById<TextView>(R.id.tv_ranking_name)
        val tv_disparity = view.findViewById<TextView>(R.id.tv_disparity)

    }

    interface OnItemClickListener {

        fun onItemLongClick(position: Int)
    }
}

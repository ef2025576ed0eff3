/*
 * Lists reward-progress entries in a RecyclerView, each with an avatar, a reward label, a progress
 * sentence and a date. The sex passed at construction decides for every row whether the label is
 * pass_value plus a suffix or rewardName. Each bean's cp_level decides how the sentence's four
 * text pieces are filled. addData appends to the same list the adapter reads and announces only
 * the new range.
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
import com.pelrezo.interfaces.beans.pelrezo.RewardProgressBean
import com.pelrezo.pelrezo.R
import com.pelrezo.base.pictureselector.GlideEngine

class BreakthroughRewardAdapter(
    private val context: Context,
    private val interacts: MutableList<RewardProgressBean>,
    private val sex: Int
) : RecyclerView.Adapter<BreakthroughRewardAdapter.ViewHolder>() {


    /**
     * The inserted range starts at the size before appending: with 10 items and 5 new ones,
     * positions 10 to 14 are announced.
     */
    fun addData(list: MutableList<RewardProgressBean>) {
        val oldSize = interacts.size
        // addAll also changes the list instance the caller passed in, since the adapter holds it
        // by reference.
        interacts.addAll(list)
        notifyItemRangeInserted(oldSize, list.size)

    }


    override fun getItemCount(): Int {
        return interacts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rankingBean = interacts[position]

        GlideEngine.with().loadImage(
            context, rankingBean.avatar,
            GlideRoundTransform(context, 10), holder.iv_avatar
        )

        // tv_type and tv_process_type get the same text; sex 2 uses pass_value plus the suffix,
        // and any other sex uses rewardName.
        if (sex == 2) {
            holder.tv_type.text = rankingBean.pass_value + "闯关值"
            holder.tv_process_type.text = rankingBean.pass_value + "闯关值"
        } else {
            holder.tv_type.text = rankingBean.rewardName
            holder.tv_process_type.text = rankingBean.rewardName
        }
        // Both branches set all four sentence pieces, so a recycled holder never keeps text from
        // an earlier row; cp_level 2 adds the checkpoint name.
        if (rankingBean.cp_level == 2) {
            holder.tv_process_nickname.text = rankingBean.nickname
            holder.tv_process_behavior.text = "闯关"
            holder.tv_process_point_name.text = rankingBean.checkPointName
            holder.tv_process_ending.text = "获得"
        } else {
            holder.tv_process_nickname.text = rankingBean.nickname
            holder.tv_process_behavior.text = "成功通关获得"
            holder.tv_process_point_name.text = ""
            holder.tv_process_ending.text = ""
        }
        holder.tv_time.text = rankingBean.date
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_breakthrough_reward, parent, false)
        return ViewHolder(inflate)
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_avatar = view.findViewById<ImageView>(R.id.iv_avatar)
        val tv_type = view.findViewById<TextView>(R.id.tv_type)
        val tv_process = view.findViewById<TextView>(R.id.tv_process)
        val tv_time = view.findViewById<TextView>(R.id.tv_time)

        val tv_process_nickname = view.findViewById<TextView>(R.id.tv_process_nickname)
        val tv_process_behavior = view.findViewById<TextView>(R.id.tv_process_behavior)
        val tv_process_point_name = view.findViewById<TextView>(R.id.tv_process_point_name)
        val tv_process_ending = view.findViewById<TextView>(R.id.tv_process_ending)
        val tv_process_type = view.findViewById<TextView>(R.id.tv_process_type)

    }

    interface OnItemClickListener {
            fun onAvatarClick(position: Int)
    }
}

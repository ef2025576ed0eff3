/*
 * Shows earning records in a RecyclerView, where each row is either a date summary or a single
 * earning entry, as chosen by bean.isTotal(). Both forms share one item layout, and binding
 * toggles ll_total and rl_detail so that only one block is visible. Callers append pages through
 * addData and set a filter through setType. setType triggers no refresh, so the filter only
 * affects rows bound after the call. Each time a summary row is bound, the listener is given that
 * row's position and date.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.EarningBean
import com.pelrezo.pelrezo.R

class EarningListAdapter(private val context: Context, private val lists: MutableList<EarningBean>) : RecyclerView.Adapter<EarningListAdapter.ViewHolder>() {
    /**
     * Summary rows test this with contains("ALL"). It starts as "ALL", so the crystal totals are
     * shown until setType changes it.
     */
    private var selectType = "ALL"
    var itemClickListener: OnItemClickListener? = null

    /**
     * Appends a page to the caller's list and notifies only the new range. An empty page returns
     * early, so no zero-length insert is sent. For example, 10 existing rows plus 5 new ones gives
     * notifyItemRangeInserted(10, 5).
     */
    fun addData(list: List<EarningBean>) {
        if (list.isEmpty()) {
            return
        }

        val curSize = lists.size
        lists.addAll(list)
        notifyItemRangeInserted(curSize, list.size)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    /**
     * Only stores the filter. Rows already on screen keep their current visibility until they are
     * rebound.
     */
    fun setType(type: String) {
        selectType = type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = lists[position]
        // Summary row: the date block is shown and the detail block is hidden. The three
        // crystal-total lines appear only while the filter text contains "ALL".
        if (bean.isTotal()) {
            if (selectType.contains("ALL")) {
                holder.tv_total_crystals.visibility = View.VISIBLE
                holder.tv_done_crystals.visibility = View.VISIBLE
                holder.tv_freeze_crystals.visibility = View.VISIBLE
            } else {
                holder.tv_total_crystals.visibility = View.GONE
                holder.tv_done_crystals.visibility = View.GONE
                holder.tv_freeze_crystals.visibility = View.GONE
            }

            holder.ll_total.visibility = View.VISIBLE
            holder.rl_detail.visibility = View.GONE

            holder.tv_date.text = bean.getDate().toString()
            holder.tv_total_crystals.text = "水晶收益总和：" + bean.getTotalCrystals()
            holder.tv_done_crystals.text = "已结算水晶：" + bean.getDoneCrystals()
            holder.tv_freeze_crystals.text = "未结算水晶：" + bean.getFreezeCrystals()

            // This runs on every bind of a summary row, not on a tap. Scrolling the same row back
            // into view reports it again.
            if (itemClickListener != null) {
                itemClickListener!!.onItemPosition(position, bean.getDate())
            }
        } else {
            // Detail row: the nickname is made visible first, because a recycled holder may have
            // hidden it during an earlier bind of a system-type row.
            holder.ll_total.visibility = View.GONE
            holder.rl_detail.visibility = View.VISIBLE
            holder.tv_nickname.visibility = View.VISIBLE
            if (bean.getType() != null && !bean.getType().isNullOrBlank()) {
                // The type string decides the labels. For the gift type, the gift name becomes the
                // type text and the nickname gets a sender prefix. The three system types hide the
                // nickname. The remaining listed types and the fallback show the type text, each
                // with its own nickname prefix.
                when (bean.getType()) {
                    "收到礼物" -> {
                        holder.tv_type.text = bean.getGiftName().toString()
                        holder.tv_nickname.text = "送礼人：" + bean.getNickName()
                    }

                    "兑换金币", "系统奖励",  "系统处罚" -> {
                        holder.tv_type.text = bean.getType().toString()
                        holder.tv_nickname.visibility = View.GONE
                    }

                    "邀请奖励" -> {
                        holder.tv_type.text = bean.getType().toString()
                        holder.tv_nickname.text = "被邀请人：" + bean.getNickName()
                    }

                    "任务奖励" -> {
                        holder.tv_type.text = bean.getType().toString()
                        holder.tv_nickname.text = bean.getNickName().toString()
                    }

                    else -> {
                        holder.tv_type.text = bean.getType().toString()
                        holder.tv_nickname.text = "对方昵称：" + bean.getNickName()
                    }
                }
            }

            holder.tv_create_date.text = bean.getCreatedAt().toString()
            holder.tv_crystals.text = bean.getCrystals().toString() + "水晶"

            // When the status is null or blank, the method returns here, after the type, date and
            // crystal text have already been set.
            if (bean.getStatus().isNullOrBlank()) {
                return
            }
            // Only "freeze" and "done" restyle the status badge, and each one sets its own text,
            // text colour and background.
            when (bean.getStatus()) {
                "freeze" -> {
                    holder.tv_status.text = "未结算"
                    holder.tv_status.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                    holder.tv_status.setBackgroundResource(R.drawable.bg_light_blue_6)
                }

                "done" -> {
                    holder.tv_status.text = "已结算"
                    holder.tv_status.setTextColor(Color.parseColor("#B7B7B7"))
                    holder.tv_status.setBackgroundResource(R.drawable.bg_light_gray_6)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_earning_list, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Every view in item_earning_list is looked up once per holder. The summary views and the
     * detail views live in the same holder, so either row form can reuse it.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ll_total = view.findViewById<LinearLayout>(R.id.ll_total)
        val tv_date = view.findViewById<TextView>(R.id.tv_date)
        val tv_total_crystals = view.findViewById<TextView>(R.id.tv_total_crystals)
        val tv_done_crystals = view.findViewById<TextView>(R.id.tv_done_crystals)
        val tv_freeze_crystals = view.findViewById<TextView>(R.id.tv_freeze_crystals)
        val rl_detail = view.findViewById<RelativeLayout>(R.id.rl_detail)
        val tv_type = view.findViewById<TextView>(R.id.tv_type)
        val tv_nickname = view.findViewById<TextView>(R.id.tv_nickname)
        val tv_create_date = view.findViewById<TextView>(R.id.tv_create_date)
        val tv_crystals = view.findViewById<TextView>(R.id.tv_crystals)
        val tv_status = view.findViewById<TextView>(R.id.tv_status)
    }

    /**
     * Callback for the host. onItemPosition receives the index and date of each summary row as it
     * is bound.
     */
    interface OnItemClickListener {
        fun onItemPosition(position: Int, date: String)
        fun onItemClick(position: Int, hasCrystal: Boolean)
    }
}

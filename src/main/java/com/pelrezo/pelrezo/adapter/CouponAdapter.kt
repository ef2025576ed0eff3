/*
 * Shows a scrollable list of coupons, one item_coupon row each, and reports taps back through
 * OnItemClickListener. The caller owns couponList and can grow it later through addData, which
 * appends and announces only the inserted range. onBindViewHolder styles each row by the coupon's
 * type string: "video" and "msg" each get their own icon, backgrounds and validity line, and only
 * "msg" shows a remaining-count label. The row, the detail button and the rule button all report
 * to the one listener, and while that listener is null, taps do nothing.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.CouponBean
import com.pelrezo.pelrezo.R

import com.pelrezo.base.utils.Utils

import org.apache.log4j.Logger

/*
 * @description 优惠券列表适配器
 */

class CouponAdapter(
    private val context: Context,
    private val couponList: MutableList<CouponBean>
) : RecyclerView.Adapter<CouponAdapter.ViewHolder>() {
    companion object {
        private val logger = Logger.getLogger(CouponAdapter::class.java)
    }

    /**
     * Set by the hosting screen and read only when a tap happens, so it can be assigned after rows
     * are already bound.
     */
    var itemClickListener: OnItemClickListener? = null

    fun addData(list: List<CouponBean>) {
        // The old size is the first new position: with 3 coupons and 2 added, rows 3 and 4 are
        // announced as inserted, so existing rows keep their state instead of the whole list
        // redrawing.
        val currentCount = couponList.size
        couponList.addAll(list)
        notifyItemRangeInserted(currentCount, list.size)
    }

    override fun getItemCount(): Int {
        return couponList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val couponBean = couponList[position]
        holder.tv_name.text = couponBean.name
        // Each branch sets every styled view because holders are recycled; a type other than
        // "video" or "msg" runs neither branch and leaves these views as the holder last showed
        // them.
        if (couponBean.type == "video") {
            holder.tv_num.visibility = View.GONE
            holder.iv_icon.setImageResource(R.mipmap.icon_coupon_video)
            holder.rl_view.background = ContextCompat.getDrawable(context, R.drawable.bg_shade_coupon_video)
            holder.tv_detail.background = ContextCompat.getDrawable(context, R.drawable.bg_red_light_round_big_2)
            holder.tv_date.text = "有效期：${Utils.timeStamp2Date(couponBean.effect_start, "yyyy-MM-dd")} 至 ${Utils.timeStamp2Date(couponBean.effect_end, "yyyy-MM-dd")}"
        } else if (couponBean.type == "msg") {
            // Visibility is set explicitly because a holder that last showed a video row has this
            // label hidden.
            holder.tv_num.visibility = View.VISIBLE
            holder.tv_num.text="剩余 ${couponBean.message_count} 条"
            holder.iv_icon.setImageResource(R.mipmap.icon_coupon_msg)
            holder.rl_view.background = ContextCompat.getDrawable(context, R.drawable.bg_shade_coupon_msg)
            holder.tv_detail.background = ContextCompat.getDrawable(context, R.drawable.bg_golden_round_big)
            holder.tv_date.text = "有效期：${Utils.timeStamp2Date(couponBean.effect_start, "yyyy-MM-dd")} 至 ${Utils.timeStamp2Date(couponBean.effect_end, "yyyy-MM-dd")}"
        }
        // position is captured when the row is bound; addData only appends at the end, so earlier
        // rows keep their positions and these clicks still refer to the same coupon.
        holder.rl_view.setOnClickListener {
            itemClickListener?.onDetail(position)
        }
        holder.tv_detail.setOnClickListener {
            itemClickListener?.onDetail(position)
        }
        holder.tv_rule.setOnClickListener {
            itemClickListener?.onRule(position, couponBean.type)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rl_view: RelativeLayout
        val iv_icon: ImageView
        val tv_name: TextView
        val tv_rule: TextView
        val tv_num: TextView
        val tv_date: TextView
        val tv_detail: TextView

        init {
            rl_view = view.findViewById(R.id.rl_view)
            iv_icon = view.findViewById(R.id.iv_icon)
            tv_name = view.findViewById(R.id.tv_name)
            tv_rule = view.findViewById(R.id.tv_rule)
            tv_num = view.findViewById(R.id.tv_num)
            tv_date = view.findViewById(R.id.tv_date)
            tv_detail = view.findViewById(R.id.tv_detail)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)

        fun onRule(position: Int, type: String)

        fun onDetail(position: Int)
    }
}

/*
 * Binds a list of DiamondGoodsBean recharge items into RecyclerView cards, one of which can be
 * highlighted as the current choice. The choice is kept in selectIndex: tapping a card moves it
 * there and refreshes the old and new rows, and outside code can also read or set it. Each bind
 * first resets texts and the price colour, then picks a promotion layout from isNew,
 * cost_discount_rate and is_bonus_rewards. A tap on a card's more area goes to the optional
 * OnClickHandler.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.interfaces.beans.pelrezo.DiamondGoodsBean
import com.pelrezo.interfaces.beans.pelrezo.isMoreItem
import com.pelrezo.pelrezo.R
import java.text.NumberFormat

/**
 * 描述：充值商品
 */
class GoodsDiamondAdapter(
    private val context: Context,
    private val goods: List<DiamondGoodsBean>,
    private val isDialog: Boolean = false,
    private val handler: OnClickHandler? = null,
    private val male: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no card is selected, so no row is drawn with the selected background.
     */
    private var selectIndex = -1

    fun getSelectIndex() = selectIndex

    /**
     * Only stores the index and does not notify, so rows show the change on their next bind or
     * after the caller refreshes the adapter.
     */
    fun setSelectIndex(index: Int) {
        selectIndex = index
    }

    override fun getItemCount() = goods.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = goods[position]
        holder as ViewHolder
        // Moves the selection to this row and rebinds both the old and new rows so only one shows
        // the selected background. If temp is -1, nothing was selected before and only this row is
        // refreshed.
        holder.contentView.setOnClickListener {
            val temp = selectIndex
            selectIndex = position
            if (temp >= 0) {
                notifyItemChanged(temp)
            }
            notifyItemChanged(position)
        }
        // The more area is visible only on items for which isMoreItem returns true.
        holder.ll_more.setVisibility(if (data.isMoreItem()) View.VISIBLE else View.GONE)
        holder.ll_more.setOnClickListener {
            handler?.onMoreItemClick()
        }
        if (selectIndex == position) {
            holder.contentView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_charge_item_p)
            holder.iv_choose.setVisibility(View.VISIBLE);
        } else {
            // isDialog picks which of two unselected backgrounds the card uses.
            val bgResId =
                if (isDialog)
                    R.drawable.bg_charge_item_d
                else
                    R.drawable.bg_charge_item_u
            holder.contentView.background = ContextCompat.getDrawable(context, bgResId)
            holder.iv_choose.setVisibility(View.GONE);
        }
        // The default-locale formatter drops trailing zeros, so a cost of 600 is shown as "￥6".
        val nf = NumberFormat.getInstance()
        // Clears these texts because holders are reused, and branches below fill only some of
        // them.
        holder.tv_type.text = ""
        holder.tv_type_num.text = ""
        holder.tv_discount.text = ""
        holder.tv_firstCharge.text = ""
        holder.tv_amount.text = data.amount.toString()
        // cost is divided by 100 for display, and zero or negative costs leave the price empty.
        if (data.cost / 100f <= 0) {
            holder.tv_cost.text = ""
        } else {
            holder.tv_cost.text =
                "￥" + nf.format(
                    data.cost / 100f
                )
        }
        // Reset to gray on every bind because the discount branch turns it red.
        holder.tv_cost.setTextColor(ContextCompat.getColor(context, R.color.gray))
        holder.iv_img.setImageResource(R.mipmap.icon_attendance_double_big)

        // Covers new-user and discounted items. Both conditions can hold at once, and then the
        // bonus text comes from isNew and the label from the discount.
        if (data.isNew || data.cost_discount_rate > 0) {
            holder.rl_first_charge.setVisibility(View.VISIBLE)
            holder.tv_firstCharge.setVisibility(View.VISIBLE)
            if (data.isNew) {
                // With amount 1000 and amount_discount_rate 20, this shows "送200.0金币", because the
                // division by 100f gives a float.
                holder.tv_firstCharge.text =
                    "送" + data.amount * data.amount_discount_rate / 100f + "金币"
                holder.tv_firstCharge.setVisibility(View.VISIBLE)
            } else {
                holder.tv_firstCharge.text = ""
                holder.tv_firstCharge.setVisibility(View.INVISIBLE)

                // Video cards take precedence over message cards. If both lists are empty, the
                // texts stay empty from the reset above.
                if (data.is_bonus_rewards) {
                    holder.tv_type.setVisibility(View.VISIBLE)
                    holder.rl_first_charge.setVisibility(View.VISIBLE)
                    holder.tv_firstCharge.setVisibility(View.VISIBLE)
                    if (!data.videoCardIds.isEmpty()) {
                        holder.tv_type.text = "免费视频"
                        holder.tv_firstCharge.text = "送" + data.videoCardIds.size + "张视频卡"
                    } else if (!data.msgCardIds.isEmpty()) {
                        holder.tv_type.text = "免费消息"
                        holder.tv_firstCharge.text = "送" + data.msgCardIds.size + "张消息卡"
                    }
                } else {
                    holder.tv_firstCharge.setVisibility(View.INVISIBLE)
                    holder.tv_type.setVisibility(View.GONE)
                }
            }

            // Overrides the tv_type visibility set earlier: a discount hides the label, while
            // without one the first-charge label is shown.
            if (data.cost_discount_rate > 0f) {
                // A rate of 80 is shown as "8折".
                holder.tv_type_num.text =
                    nf.format(data.cost_discount_rate / 10) + "折"
                holder.tv_discount.text = "￥" + nf.format(data.cost / 100f)
                if (data.cost / 100f <= 0) {
                    holder.tv_cost.text = ""
                } else {
                    // With cost 600 and a rate of 80, the price becomes 6 × 80 / 100 = 4.8, shown
                    // as "￥4.8".
                    holder.tv_cost.text =
                        "￥" + nf.format(
                            data.cost / 100f * data.cost_discount_rate / 100f
                        )
                }
                // Strikes through the undiscounted price in tv_discount.
                holder.tv_discount.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                holder.tv_cost.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.iv_type.setImageResource(R.mipmap.ic_discount_bgs_bg)
                holder.tv_type.setVisibility(View.GONE)
            } else {
                holder.tv_type.text = "首充特惠"
                holder.tv_type.setVisibility(View.VISIBLE)
                holder.iv_type.setImageResource(R.mipmap.ic_charge_red_bgs)
            }
        } else {
            // Neither new nor discounted, so only bonus cards can fill the first-charge area.
            if (data.is_bonus_rewards) {
                holder.tv_type.setVisibility(View.VISIBLE)
                holder.rl_first_charge.setVisibility(View.VISIBLE)
                holder.tv_firstCharge.setVisibility(View.VISIBLE)
                if (!data.videoCardIds.isEmpty()) {
                    holder.tv_type.text = "免费视频"
                    holder.tv_firstCharge.text = "送" + data.videoCardIds.size + "张视频卡"
                } else if (!data.msgCardIds.isEmpty()) {
                    holder.tv_type.text = "免费消息"
                    holder.tv_firstCharge.text = "送" + data.msgCardIds.size + "张消息卡"
                }
            } else {
                // Nothing to promote, so the whole first-charge block is removed from the layout.
                holder.rl_first_charge.setVisibility(View.GONE)
                holder.tv_firstCharge.setVisibility(View.INVISIBLE)
                holder.tv_type.setVisibility(View.GONE)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_goods_diamond_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up each child view once per holder so that binding does no view lookups.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: View = view.findViewById(R.id.cl_goods_item_root)
        val tv_amount: TextView = view.findViewById(R.id.tv_amount)
        val iv_img: ImageView = view.findViewById(R.id.iv_diamond_gold)
        val tv_cost: TextView = view.findViewById(R.id.tv_cost)
        val tv_firstCharge: TextView = view.findViewById(R.id.tv_first_charge)
        val iv_type: ImageView = view.findViewById(R.id.iv_type)
        val tv_type: TextView = view.findViewById(R.id.tv_type)
        val iv_choose: ImageView = view.findViewById(R.id.iv_choose)
        val rl_first_charge: RelativeLayout = view.findViewById(R.id.rl_first_charge)
        val tv_discount: TextView = view.findViewById(R.id.tv_discount)
        val tv_type_num: TextView = view.findViewById(R.id.tv_type_num)
        val ll_more: View = view.findViewById(R.id.ll_more)
    }

    /**
     * Callback for taps on the more area. Because the handler is nullable, such taps do nothing
     * when no handler was given.
     */
    interface OnClickHandler {
        fun onMoreItemClick()
    }

}

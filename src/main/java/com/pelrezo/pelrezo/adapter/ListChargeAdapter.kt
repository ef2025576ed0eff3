/*
 * Shows a list of charge records in a RecyclerView, one row per ChargeBean inflated from
 * item_charge_list. onBindViewHolder picks each row's text first by the record's type (recharge,
 * withdraw, reward, exchange) and then by its status, and fills the four text views that
 * ViewHolder looks up once per inflated row. The list is the one the caller passes in, and addData
 * changes it in place by appending a page and notifying only the inserted range. The sex value
 * given at construction changes how card rewards are shown.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.ChargeBean
import com.pelrezo.pelrezo.R

import java.text.SimpleDateFormat

import org.apache.log4j.Logger

class ListChargeAdapter(private val context: Context?, private val sex: Int, private val chargeList: MutableList<ChargeBean>) : RecyclerView.Adapter<ListChargeAdapter.ViewHolder>() {

    /**
     * One formatter is created lazily on the first bind and then shared by every row, so binds
     * don't each build their own.
     */
    private val sdf: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    var itemClickListener: OnItemClickListener? = null

    companion object {
        private val logger = Logger.getLogger(ListChargeAdapter::class.java)
    }

    fun addData(videoList: MutableList<ChargeBean>) {
        // The old size is read before appending because it is the index of the first new row; e.g.
        // 20 rows plus a page of 10 notifies inserts at positions 20 to 29.
        val size = this.chargeList.size
        this.chargeList.addAll(videoList)
        notifyItemRangeInserted(size, videoList.size)
    }

    override fun getItemCount() = chargeList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val charge = chargeList[position]
        // The withdraw and reward branches hide the cost, and a cancelled withdraw the diamonds, so
        // both are shown again first, and emptied for the kinds that leave them unset. Otherwise a
        // reused holder would keep them hidden or keep the row before's amounts.
        holder.tv_charge_cost.visibility = View.VISIBLE
        holder.tv_diamond.visibility = View.VISIBLE
        holder.tv_charge_cost.text = ""
        holder.tv_diamond.text = ""
        when (charge.type) {
            "recharge" -> {
                var statusName = ""
                // Status color goes back to black on every recharge row, so a holder that last
                // showed a failed recharge loses its red status; context!! throws if the adapter
                // was built with a null context.
                holder.tv_status.setTextColor(ContextCompat.getColor(context!!, R.color.black))
                when (charge.status) {
                    "done" -> {
                        statusName = "充值成功"
                    }
                    "pending" -> {
                        statusName = "待支付"
                    }
                    "cancel" -> {
                        statusName = "取消"
                    }
                    "fail" -> {
                        statusName = "充值失败"
                        // No !! is needed here: after context!! above, the compiler treats the val
                        // context as non-null.
                        holder.tv_status.setTextColor(ContextCompat.getColor(context, R.color.red))
                        holder.tv_diamond.setTextColor(ContextCompat.getColor(context, R.color.red))
                    }
                    "paying" -> {
                        statusName = "支付中"
                    }
                    "payBankcardProcessing" -> {
                        statusName = "提现中"
                    }
                    else -> logger.info(charge.status)
                }
                // A status outside the listed ones is only logged, so its label stays empty.
                holder.tv_status.text = statusName
                // amount is divided by 100 before the currency unit is appended.
                holder.tv_charge_cost.text = "${charge.amount / 100}元"
                holder.tv_diamond.text = "+${charge.diamond_count}金币"
            }
            "withdraw" -> {
                var statusName = ""
                when (charge.status) {
                    "done" -> {
                        statusName = "已完成"
                    }
                    "pending" -> {
                        statusName = "待审核"
                    }
                    "cancel" -> {
                        statusName = "取消"
                        // A cancelled withdraw shows no amount at all, only its status.
                        holder.tv_diamond.visibility = View.GONE
                    }
                    "fail" -> {
                        statusName = "失败"
                    }
                    "paying" -> {
                        statusName = "支付中"
                    }
                    "payBankcardProcessing" -> {
                        statusName = "提现中"
                    }
                    else -> logger.info(charge.status)
                }
                holder.tv_charge_cost.visibility = View.GONE
                holder.tv_status.text = statusName
                // Withdraw rows show crystal_count rather than diamond_count, always with a minus
                // sign in front.
                holder.tv_diamond.text = "-${charge.crystal_count}金币"
            }
            "reward" -> {
                holder.tv_status.text = "收到奖励"
                holder.tv_charge_cost.visibility = View.GONE
                // The sign is read from the number's text: negative values already print their own
                // minus, so only the others get a plus; e.g. -3.5 shows -3.50 and 2.0 shows +2.00.
                if (charge.diamond_count.toString().startsWith("-")) {
                    holder.tv_diamond.text = "${String.format("%.2f", charge.diamond_count)}金币"
                } else {
                    holder.tv_diamond.text = "+${String.format("%.2f", charge.diamond_count)}金币"
                }

                // For sex 1, a card reward replaces the coin amount set just above with a count of
                // one card.
                if (sex == 1 && (charge.reference_type == "video_card" || charge.reference_type == "voice_card" || charge.reference_type == "message_card")) {
                    holder.tv_diamond.text = "+1张"
                }
            }
            "exchange" -> {
                // Exchange rows take their label from remark and keep the cost text that was
                // emptied at the top of bind.
                holder.tv_status.text = charge.remark.toString()
                if (charge.diamond_count.toString().startsWith("-")) {
                    holder.tv_diamond.text = "${String.format("%.2f", charge.diamond_count)}金币"
                } else {
                    holder.tv_diamond.text = "+${String.format("%.2f", charge.diamond_count)}金币"
                }
            }
            else -> holder.tv_status.text = ""
        }
        // Every type, including unknown ones, gets its time set here.
        holder.tv_charge_time.text = sdf.format(charge.createdAt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_charge_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_status: TextView = view.findViewById(R.id.tv_status)
        val tv_charge_cost: TextView = view.findViewById(R.id.tv_charge_cost)
        val tv_charge_time: TextView = view.findViewById(R.id.tv_charge_time)
        val tv_diamond: TextView = view.findViewById(R.id.tv_diamond)
    }

    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
    }
}

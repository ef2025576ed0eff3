/*
 * Renders withdrawal records from a list of ChargeBean, each row showing a status label, the
 * crystal count and the creation time. Binding first puts the amount view back to gray and
 * visible, then lets the status branch override that. RecyclerView reuses holders across rows, so
 * the styling must be set on every bind.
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

class ListWithdrawAdapter(
    private val context: Context?,
    private val chargeList: MutableList<ChargeBean>
) : RecyclerView.Adapter<ListWithdrawAdapter.ViewHolder>(){

    companion object{
        private val logger = Logger.getLogger(ListWithdrawAdapter::class.java)
    }

    private val sdf by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return chargeList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        chargeList[position].let {
            var status = ""
            // The reset comes before the when, so a row reused from a done, fail or cancel record
            // does not keep its green, red or hidden styling.
            holder.tv_diamond.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999999))
            // Recycled holders may still be hidden from a cancelled item
            holder.tv_diamond.visibility = View.VISIBLE
            // Maps the status code to its label: done turns the amount green, fail turns it red,
            // cancel hides it, and paying, pending and payBankcardProcessing keep the gray
            // default. For example, a holder that last showed a cancel row and is rebound to a
            // paying row gets gray, visible text again from the reset above.
            when(it.status) {
                "paying" -> {
                    status = "支付中"
                }
                "pending" -> {
                    status = "待审核"
                }
                "done" -> {
                    status = "已完成"
                    holder.tv_diamond.setTextColor(ContextCompat.getColor(context!!, R.color.charge_detail_item_green))
                }
                "fail" -> {
                    status = "失败"
                    holder.tv_diamond.setTextColor(ContextCompat.getColor(context!!, R.color.charge_detail_item_red))
                }
                "cancel" -> {
                    holder.tv_diamond.visibility = View.GONE
                    status = "取消"
                }
                "payBankcardProcessing" -> {
                    status = "提现中"
                }
                else -> {
                    // Unknown codes are only logged, so the label stays the empty string set above
                    // while the amount is still shown.
                    logger.info(it.status)
                }
            }

            holder.tv_diamond.text = it.crystal_count.toString()
            holder.tv_status.text = status
            holder.tv_charge_time.text = sdf.format(it.createdAt)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LayoutInflater.from(context).inflate(R.layout.item_withdraw_list, parent, false).apply {
            return ViewHolder(this)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_status: TextView
        val tv_charge_time: TextView
        val tv_diamond: TextView
        init {
            tv_status = view.findViewById(R.id.tv_status)
            tv_charge_time = view.findViewById(R.id.tv_charge_time)
            tv_diamond = view.findViewById(R.id.tv_diamond)
        }
    }

    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
    }
}

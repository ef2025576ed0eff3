/*
 * Shows a paged list of crystal settlement records, each with its creation time, update time and a
 * signed amount. The caller supplies the first page in freezeList and appends later pages through
 * addData, which notifies only the inserted range. Row taps report just the position to
 * OnItemClickListener.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.TotalNotFrozenBean
import com.pelrezo.pelrezo.R

import java.text.SimpleDateFormat

import org.apache.log4j.Logger

class NewListBonusAdapter(
    private val context: Context,
    private val freezeList: MutableList<TotalNotFrozenBean>,
) :
    RecyclerView.Adapter<NewListBonusAdapter.ViewHolder>() {

    private val sdf by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    var itemClickListener: OnItemClickListener? = null

    companion object {
        private val logger = Logger.getLogger(NewListBonusAdapter::class.java)
    }

    fun addData(lists: List<TotalNotFrozenBean>) {
        // The old size is captured before appending so the notified range starts at the first new
        // row. For example, 20 rows plus 10 new ones notifies positions 20 to 29.
        val startIndex = freezeList.size
        freezeList.addAll(lists)
        notifyItemRangeInserted(startIndex, lists.size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewListBonusAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_new_bonus_list, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: NewListBonusAdapter.ViewHolder,
        position: Int
    ) {

        val bean = freezeList[position]
        holder.tv_time_benefit.text = bean.createdAt + "结算"
        holder.tv_charge_time.text = bean.updatedAt
        // The sign is read from the first character of the number's text. Negative amounts already
        // print their minus and everything else gets a leading plus, so 3.5 shows +3.50水晶, -1.2
        // shows -1.20水晶 and 0.0 shows +0.00水晶.
        if (bean.diamonds.toString().substring(0, 1) == "-") {
            holder.tv_diamond.text = "${String.format("%.2f", bean.diamonds)}水晶"
        } else {
            holder.tv_diamond.text = "+${String.format("%.2f", bean.diamonds)}水晶"
        }

        holder.itemView.setOnClickListener {
            // Only the position is passed, not the bean.
            itemClickListener?.onClickAvatar(position)
        }
    }

    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
    }

    override fun getItemCount(): Int {
        return freezeList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_time_benefit: TextView = view.findViewById(R.id.tv_time_benefit)
        val tv_charge_time: TextView = view.findViewById(R.id.tv_charge_time)
        val tv_not_calculated: TextView = view.findViewById(R.id.tv_not_calculated)
        val ll_withdrawal: LinearLayout = view.findViewById(R.id.ll_withdrawal)
        val tv_diamond: TextView = view.findViewById(R.id.tv_diamond)

    }
}

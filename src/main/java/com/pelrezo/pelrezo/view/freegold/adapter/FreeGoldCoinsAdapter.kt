/*
 * Binds each string to a row title and makes the row's receive button open a centred dialog with
 * two one-row grids: four cells from TestAdapter and three from TestAdapter2. Both grids use the
 * same cell layout but show opposite halves of it. The dialog's button opens a second, shorter
 * dialog. Both dialogs get the same window setup: translucent status and navigation bars from API
 * 19 and fullscreen below it, plus fixed dp sizes and a shared animation style. Each tap builds a
 * new dialog, and the adapter keeps no reference to any of them.
 */
package com.pelrezo.pelrezo.view.freegold.adapter

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrezo.pelrezo.R
import com.pelrezo.base.utils.DensityUtils

class FreeGoldCoinsAdapter(list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_free_gold_coins, list) {

    /**
     * Builds and shows the first dialog. mContext must be an Activity, since both cell adapters
     * receive it through a cast, and any other context throws ClassCastException.
     */
    private fun getdata() {
        val dialog_admire = Dialog(mContext, R.style.MyDialog)
        val view_admire = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_attendance, null)
        val recycle_days = view_admire.findViewById<RecyclerView>(R.id.recycle_days)
        var list = mutableListOf<String>()
        // The ranges are inclusive. 0..3 makes four items for four columns, so the first grid is a
        // single row, and 0..2 below gives three items for three columns. The cells are drawn from
        // the item count alone.
        for (i in 0..3)
            list.add(i.toString())
        recycle_days.layoutManager = GridLayoutManager(mContext, 4)
        recycle_days.adapter = TestAdapter(list, mContext as Activity)
        val recycle_day2 = view_admire.findViewById<RecyclerView>(R.id.recycle_day2)
        var list2 = mutableListOf<String>()
        for (i in 0..2)
            list2.add(i.toString())
        recycle_day2.layoutManager = GridLayoutManager(mContext, 3)
        recycle_day2.adapter = TestAdapter2(list2, mContext as Activity)
        // Tapping this button opens the second dialog on top. The first one stays open, because
        // nothing here dismisses it.
        view_admire.findViewById<Button>(R.id.button_qiandao).setOnClickListener {
            getDoubledata()
        }

        dialog_admire.setContentView(view_admire)

        // API 19 is the first level with the translucent bar flags, so older devices get a
        // fullscreen window instead.
        if (Build.VERSION.SDK_INT < 19) {
            dialog_admire.getWindow()!!.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            val window = dialog_admire.getWindow()
            window!!.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // setFlags changes only the bits in its mask, so this second call keeps the
            // translucent status flag set by the first.
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }

        // The back key can dismiss the dialog.
        dialog_admire.setCancelable(true)
        val window = dialog_admire.getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.getDecorView().setPadding(0, 0, 0, 0)
            val layoutParams = window.getAttributes()
            // The values from dp2px for 324 and 408 become the window's width and height. The
            // change takes effect only when setAttributes passes the params back to the window.
            val size1 = DensityUtils.dp2px(mContext, (324).toFloat())
            val size2 = DensityUtils.dp2px(mContext, (408).toFloat())
            layoutParams.width = size1
            layoutParams.height = size2
            window.setAttributes(layoutParams)
            window.setWindowAnimations(R.style.popwin_anim_style)
        }
        dialog_admire.show()


    }

    /**
     * Second dialog: it has the same window setup as the first, but is 272 dp tall and has no
     * views wired up, so it only shows its layout until cancelled.
     */
    private fun getDoubledata() {
        val dialog = Dialog(mContext, R.style.MyDialog)
        val showDailog = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_attendance_double, null)
        dialog.setContentView(showDailog)

        if (Build.VERSION.SDK_INT < 19) {
            dialog.getWindow()!!.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            val window = dialog.getWindow()
            window!!.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }

        dialog.setCancelable(true)
        val window = dialog.getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.getDecorView().setPadding(0, 0, 0, 0)
            val layoutParams = window.getAttributes()
            val size1 = DensityUtils.dp2px(mContext, (324).toFloat())
            val size2 = DensityUtils.dp2px(mContext, (272).toFloat())
            layoutParams.width = size1
            layoutParams.height = size2
            window.setAttributes(layoutParams)
            window.setWindowAnimations(R.style.popwin_anim_style)
        }
        dialog.show()
    }

    /**
     * Each bind sets the title and replaces the receive button's click listener, so a recycled row
     * never keeps an older listener.
     */
    override fun convert(helper: BaseViewHolder, item: String?) {
        var TvnumberItems = helper.getView<TextView>(R.id.tv_titles)
        TvnumberItems.setText(item.toString())

        var tv_receive = helper.getView<TextView>(R.id.tv_receive)
        tv_receive.setOnClickListener {
            getdata()
        }

    }

    /**
     * Cell adapter for the first grid: every cell shows rela_small and hides rela_big, whatever
     * its position.
     */
    class TestAdapter : RecyclerView.Adapter<TestAdapter.LabelHolder> {


        private var list: MutableList<String>? = null
        private var inflater: LayoutInflater? = null
        private var activity: Activity? = null

        /**
         * The inflater is fetched once from the activity's system service and reused for every
         * cell.
         */
        constructor(list: MutableList<String>?, activity: Activity) {
            this.list = list
            this.activity = activity

            inflater = activity!!.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getItemCount(): Int {
            // A null list yields zero cells instead of failing.
            return if (null != list) list!!.size else 0
        }

        override fun onBindViewHolder(holder: LabelHolder, position: Int) {
            holder.getAdapterPosition()
            holder.rela_small?.setVisibility(View.VISIBLE)
            holder.rela_big?.setVisibility(View.GONE)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder {
            val view = inflater!!.inflate(R.layout.item_recycle_days, parent, false)
            return LabelHolder(view)
        }


        /**
         * The holder looks up its three views once, when it is created, so binding only toggles
         * visibility.
         */
        class LabelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var rela_small: RelativeLayout =itemView.findViewById(R.id.rela_small)
            var rela_big: RelativeLayout = itemView.findViewById(R.id.rela_big)
            var linear_dailys: LinearLayout =itemView.findViewById(R.id.linear_dailys)

        }
    }

    /**
     * Same as TestAdapter, except that each cell shows rela_big and hides rela_small, so the
     * second grid shows the other half of item_recycle_days.
     */
    class TestAdapter2 : RecyclerView.Adapter<TestAdapter2.LabelHolder> {


        private var list: MutableList<String>? = null
        private var inflater: LayoutInflater? = null
        private var activity: Activity? = null

        constructor(list: MutableList<String>?, activity: Activity) {
            this.list = list
            this.activity = activity

            inflater = activity!!.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getItemCount(): Int {
            return if (null != list) list!!.size else 0
        }

        override fun onBindViewHolder(holder: LabelHolder, position: Int) {
            holder.getAdapterPosition()
            holder.rela_small?.setVisibility(View.GONE)
            holder.rela_big?.setVisibility(View.VISIBLE)


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder {
            val view = inflater!!.inflate(R.layout.item_recycle_days, parent, false)
            return LabelHolder(view)
        }


        class LabelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var rela_small: RelativeLayout =itemView.findViewById(R.id.rela_small)
            var rela_big: RelativeLayout =itemView.findViewById(R.id.rela_big)
            var linear_dailys: LinearLayout =itemView.findViewById(R.id.linear_dailys)

        }
    }


}

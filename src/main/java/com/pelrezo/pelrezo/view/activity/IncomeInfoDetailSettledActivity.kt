/*
 * Shows settled income on two levels within one list. While day is null, the rows are days, and
 * tapping one stores it as day, retitles the screen and requests that day's records. A pull always
 * returns to the days, and load more fetches the next page of whichever level is showing. The two
 * day-list callbacks keep days in step with rows, so a tapped position maps to its day's
 * createdAt. show replaces or appends rows exactly as in IncomeInfoDetailActivity.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.BonusBean
import com.pelrezo.interfaces.beans.pelrezo.ChargeBean
import com.pelrezo.interfaces.beans.pelrezo.DeptBean
import com.pelrezo.interfaces.beans.pelrezo.NotFrozenBean
import com.pelrezo.interfaces.beans.pelrezo.TotalNotFrozenBean
import com.pelrezo.interfaces.presenter.IIncomeInfoDetailSettledPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.view.IIncomeInfoDetailSettledActivity
import com.pelrezo.pelrezo.view.activity.IncomeInfoDetailActivity.Companion.row
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

/**
 * 已结算收益: the settled income by day; a day opens its records (pull to refresh goes back to the
 * days).
 */
@EActivity(resName = "activity_income_info_detail")
open class IncomeInfoDetailSettledActivity : BaseAppCompactActivity(), IIncomeInfoDetailSettledActivity {
    @Inject
    lateinit var incomeDetailSettledPresenter: IIncomeInfoDetailSettledPresenter

    @Inject
    lateinit var routerService: IRouterService

    @ViewById(resName = "srl_income_detail")
    lateinit var srl_income_detail: SmartRefreshLayout

    @ViewById(resName = "lv_income_detail")
    lateinit var lv_income_detail: ListView

    @ViewById(resName = "tv_nothing")
    lateinit var tv_nothing: TextView

    private val rows: MutableList<String> by lazy { mutableListOf<String>() }

    private val adapter: ArrayAdapter<String> by lazy { ArrayAdapter(this, android.R.layout.simple_list_item_1, rows) }

    /** The days listed, in row order; the day whose records are shown, or null while the days are. */
    private val days: MutableList<String> by lazy { mutableListOf<String>() }
    private var day: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        incomeDetailSettledPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        incomeDetailSettledPresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("已结算收益")
        lv_income_detail.adapter = adapter
        lv_income_detail.setOnItemClickListener { _, _, position, _ ->
            if (day == null && position < days.size) {
                // day is set before the response arrives, so load more already fetches pages of
                // this day.
                day = days[position]
                createCenterTitle(days[position])
                incomeDetailSettledPresenter.requestDayNotFreeze(days[position])
            }
        }
        srl_income_detail.setOnRefreshListener {
            // A pull always leaves a day's records and reloads the days, even if a day was open.
            day = null
            createCenterTitle("已结算收益")
            incomeDetailSettledPresenter.requestNotFreeze()
        }
        srl_income_detail.setOnLoadMoreListener {
            // day is a mutable property, so it cannot be smart-cast. The local copy fixes the
            // value that is tested and then passed.
            val current = day
            if (current == null) incomeDetailSettledPresenter.requestMoreNotFreeze() else incomeDetailSettledPresenter.requestMoreDayNotFreeze(current)
        }
        incomeDetailSettledPresenter.requestNotFreeze()
    }

    private fun show(more: Boolean, list: List<String>) {
        srl_income_detail.finishRefresh()
        srl_income_detail.finishLoadMore()
        if (!more) rows.clear()
        rows.addAll(list)
        adapter.notifyDataSetChanged()
        tv_nothing.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onNotFreezeResponse(ls: List<TotalNotFrozenBean>) {
        days.clear()
        // Refilled in the same order as the rows show receives. For example, row 2 maps to
        // days[2].
        days.addAll(ls.map { it.createdAt })
        show(false, ls.map { row(it) })
    }

    override fun onMoreNotFreezeResponse(ls: List<TotalNotFrozenBean>) {
        // Appended in the same order that show appends the rows, so positions keep matching across
        // pages.
        days.addAll(ls.map { it.createdAt })
        show(true, ls.map { row(it) })
    }

    /**
     * A day's records replace the rows but leave days as it is. Day rows can't be tapped because
     * day is no longer null.
     */
    override fun onDayNotFreezeResponse(ls: List<NotFrozenBean>) = show(false, ls.map { row(it) })

    override fun onMoreDayNotFreezeResponse(ls: List<NotFrozenBean>) = show(true, ls.map { row(it) })

    override fun onHistoryResponse(ls: List<ChargeBean>) = show(false, ls.map { row(it) })

    override fun onMoreHistoryResponse(ls: List<ChargeBean>) = show(true, ls.map { row(it) })

    override fun onChatResponse(ls: List<DeptBean>) = show(false, ls.map { row(it) })

    override fun onMoreChatResponse(ls: List<DeptBean>) = show(true, ls.map { row(it) })

    override fun onGiftResponse(time: String, ls: List<DeptBean>) = show(false, ls.map { row(it) })

    override fun onMoreGiftResponse(time: String, ls: List<DeptBean>) = show(true, ls.map { row(it) })

    override fun onBonusResponse(ls: List<BonusBean>) = show(false, ls.map { row(it) })

    override fun onMoreBonusResponse(ls: List<BonusBean>) = show(true, ls.map { row(it) })
}

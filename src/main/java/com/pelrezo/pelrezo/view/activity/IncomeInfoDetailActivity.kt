/*
 * Shows one income list as plain text rows. type, read from the extra, decides which pair of
 * presenter requests request() uses: a first page or the next page. Each response callback maps
 * its beans to strings with the companion row functions. It then passes them to show, with
 * more=false to replace rows and more=true to append them. rows backs the ArrayAdapter, so show
 * edits it in place. IncomeInfoDetailSettledActivity reuses the row functions.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.beans.pelrezo.BonusBean
import com.pelrezo.interfaces.beans.pelrezo.ChargeBean
import com.pelrezo.interfaces.beans.pelrezo.DeptBean
import com.pelrezo.interfaces.beans.pelrezo.NotFrozenBean
import com.pelrezo.interfaces.beans.pelrezo.TotalNotFrozenBean
import com.pelrezo.interfaces.presenter.IIncomeInfoDetailPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.view.IIncomeInfoDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

/**
 * 收益明细: one income list, chosen by the "type" extra (GIFT, CHAT, FREEZE, BONUS or HISTORY for
 * the withdrawals) under the "title" extra; pull to refresh, scroll up for more.
 */
@EActivity(resName = "activity_income_info_detail")
open class IncomeInfoDetailActivity : BaseAppCompactActivity(), IIncomeInfoDetailActivity {
    /**
     * Values of the "type" extra. A missing extra or an unknown value falls to the gift requests
     * in request().
     */
    companion object {
        const val GIFT = 0
        const val CHAT = 1
        const val FREEZE = 2
        const val BONUS = 3
        const val HISTORY = 4

        /** "Amy  +5.00水晶  2024-02-14 10:00". */
        fun row(bean: DeptBean): String {
            // Amounts get two decimals, so 5 becomes "5.00", and a null nickname becomes empty.
            // String.format uses the default locale, so the decimal separator can be a comma.
            return "${bean.giver_nickname ?: ""}  +${String.format("%.2f", bean.crystals)}水晶  ${Utils.timeStamp2Date(bean.createdAt, "yyyy-MM-dd HH:mm")}"
        }

        fun row(bean: TotalNotFrozenBean): String {
            // createdAt is printed as stored, unlike the formatted timestamps in the other rows.
            // The settled screen keeps this same value as its day key.
            return "${bean.createdAt}结算  +${String.format("%.2f", bean.diamonds)}水晶"
        }

        fun row(bean: ChargeBean): String {
            // A null remark prints as empty, and status is printed as its raw value.
            return "提现 ${String.format("%.2f", bean.crystal_count)}水晶  ${bean.remark ?: ""}  ${bean.status}  ${Utils.timeStamp2Date(bean.createdAt, "yyyy-MM-dd HH:mm")}"
        }
    }

    @Inject
    lateinit var incomeDetailPresenter: IIncomeInfoDetailPresenter

    @Inject
    lateinit var routerService: IRouterService

    @ViewById(resName = "srl_income_detail")
    lateinit var srl_income_detail: SmartRefreshLayout

    @ViewById(resName = "lv_income_detail")
    lateinit var lv_income_detail: ListView

    @ViewById(resName = "tv_nothing")
    lateinit var tv_nothing: TextView

    private val rows: MutableList<String> by lazy { mutableListOf<String>() }

    /**
     * Backed by rows, so notifyDataSetChanged after editing rows refreshes the list. Replacing
     * rows with a new list would not.
     */
    private val adapter: ArrayAdapter<String> by lazy { ArrayAdapter(this, android.R.layout.simple_list_item_1, rows) }

    /**
     * Read once, on first use in initView, and fixed afterwards.
     */
    private val type: Int by lazy { intent.getIntExtra("type", GIFT) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        incomeDetailPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        incomeDetailPresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle(intent.getStringExtra("title") ?: "收益明细")
        lv_income_detail.adapter = adapter
        // A pull fetches the first page again, and show(false) then replaces every row.
        srl_income_detail.setOnRefreshListener { request(false) }
        // Loading more asks for the next page of the same type, and show(true) appends it.
        srl_income_detail.setOnLoadMoreListener { request(true) }
        request(false)
    }

    private fun request(more: Boolean) {
        when (type) {
            CHAT -> if (more) incomeDetailPresenter.requestMoreChat() else incomeDetailPresenter.requestChat()
            FREEZE -> if (more) incomeDetailPresenter.requestMoreFreeze() else incomeDetailPresenter.requestFreeze()
            BONUS -> if (more) incomeDetailPresenter.requestMoreBonus() else incomeDetailPresenter.requestBonus()
            HISTORY -> if (more) incomeDetailPresenter.requestMoreHistory() else incomeDetailPresenter.requestHistory()
            else -> if (more) incomeDetailPresenter.requestMoreGift() else incomeDetailPresenter.requestGift()
        }
    }

    private fun show(more: Boolean, list: List<String>) {
        // Both spinners are stopped on every response, since nothing records which one started the
        // request.
        srl_income_detail.finishRefresh()
        srl_income_detail.finishLoadMore()
        // Only a first page clears the rows. A further page, even an empty one, keeps what is
        // already shown.
        if (!more) rows.clear()
        rows.addAll(list)
        adapter.notifyDataSetChanged()
        // The empty view follows all rows rather than the last page. An empty further page
        // therefore keeps the list visible.
        tv_nothing.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onNotFreezeResponse(ls: List<TotalNotFrozenBean>) = show(false, ls.map { row(it) })

    override fun onMoreNotFreezeResponse(ls: List<TotalNotFrozenBean>) = show(true, ls.map { row(it) })

    override fun onHistoryResponse(ls: List<ChargeBean>) = show(false, ls.map { row(it) })

    override fun onMoreHistoryResponse(ls: List<ChargeBean>) = show(true, ls.map { row(it) })

    override fun onChatResponse(ls: List<DeptBean>) = show(false, ls.map { row(it) })

    override fun onMoreChatResponse(ls: List<DeptBean>) = show(true, ls.map { row(it) })

    override fun onGiftResponse(time: String, ls: List<DeptBean>) = show(false, ls.map { row(it) })

    override fun onMoreGiftResponse(time: String, ls: List<DeptBean>) = show(true, ls.map { row(it) })

    override fun onBonusResponse(ls: List<BonusBean>) = show(false, ls.map { row(it) })

    override fun onMoreBonusResponse(ls: List<BonusBean>) = show(true, ls.map { row(it) })

    override fun onDayNotFreezeResponse(ls: List<NotFrozenBean>) = show(false, ls.map { row(it) })

    override fun onMoreDayNotFreezeResponse(ls: List<NotFrozenBean>) = show(true, ls.map { row(it) })
}

/*
 * Lists earnings in a refreshable list that can load more rows, filtered by type and date range.
 * The current filter lives in type and date, which default to ALL and 7, and every request sends
 * both. Each tab popup changes one of them, relabels its tab and reloads through getEarningDetail.
 * onEarningTypeResponse fills the option lists that the popups and tab labels use.
 * onEarningDetailResponse replaces the rows and toggles the empty view and the total header, and
 * onMoreEarningDetailResponse appends rows. The adapter's onItemPosition gives a row position and
 * date, and the header then shows that row's totals.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.pelrezo.EarningBean
import com.pelrezo.interfaces.beans.pelrezo.EarningTypeBean
import com.pelrezo.interfaces.presenter.IEarningDetailPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.view.IEarningDetailActivity
import com.pelrezo.pelrezo.adapter.EarningListAdapter
import com.pelrezo.pelrezo.view.popup.EarningDatePopup
import com.pelrezo.pelrezo.view.popup.EarningTypePopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

/**
 * 结算详单: earnings by kind (type tab) and period (date tab), a total row per day above its
 * records; the header shows the totals of the day last drawn.
 */
@EActivity(resName = "activity_earning_detail")
open class EarningDetailActivity : BaseAppCompactActivity(), IEarningDetailActivity {
    @Inject
    lateinit var earningDetailPresenter: IEarningDetailPresenter

    @Inject
    lateinit var routerService: IRouterService

    @ViewById(resName = "srl_earning_list")
    lateinit var srl_earning_list: SmartRefreshLayout

    @ViewById(resName = "rv_earning_list")
    lateinit var rv_earning_list: RecyclerView

    @ViewById(resName = "ll_nothing")
    lateinit var ll_nothing: LinearLayout

    @ViewById(resName = "ll_tab")
    lateinit var ll_tab: LinearLayout

    @ViewById(resName = "ll_tab_type")
    lateinit var ll_tab_type: LinearLayout

    @ViewById(resName = "ll_tab_date")
    lateinit var ll_tab_date: LinearLayout

    @ViewById(resName = "tv_tab_type")
    lateinit var tv_tab_type: TextView

    @ViewById(resName = "tv_tab_date")
    lateinit var tv_tab_date: TextView

    @ViewById(resName = "iv_tab_type")
    lateinit var iv_tab_type: ImageView

    @ViewById(resName = "iv_tab_date")
    lateinit var iv_tab_date: ImageView

    @ViewById(resName = "ll_total")
    lateinit var ll_total: LinearLayout

    @ViewById(resName = "tv_date")
    lateinit var tv_date: TextView

    @ViewById(resName = "tv_total_crystals")
    lateinit var tv_total_crystals: TextView

    @ViewById(resName = "tv_done_crystals")
    lateinit var tv_done_crystals: TextView

    @ViewById(resName = "tv_freeze_crystals")
    lateinit var tv_freeze_crystals: TextView

    /**
     * Options for the two tabs, filled by onEarningTypeResponse. Both lists are empty before that,
     * so the popups offer nothing until it arrives.
     */
    private val types: MutableList<EarningTypeBean.Data> by lazy { mutableListOf<EarningTypeBean.Data>() }
    private val dates: MutableList<EarningTypeBean.Data> by lazy { mutableListOf<EarningTypeBean.Data>() }
    /**
     * The current filter. Tab labels are found by matching these values against the option values,
     * so a value with no match leaves the tab text empty.
     */
    private var type = "ALL"
    private var date = "7"

    /**
     * Handed to the adapter when it is built. A refresh clears and refills this same list, so the
     * adapter sees the new rows.
     */
    private val earnings: MutableList<EarningBean> by lazy { mutableListOf<EarningBean>() }

    private val adapter: EarningListAdapter by lazy {
        EarningListAdapter(this, earnings).apply {
            itemClickListener = object : EarningListAdapter.OnItemClickListener {
                override fun onItemPosition(position: Int, date: String) {
                    // The position indexes earnings directly, and the three totals of that row
                    // fill the header.
                    val total = earnings[position]
                    tv_date.text = date
                    tv_total_crystals.text = "水晶收益总和：" + total.getTotalCrystals()
                    tv_done_crystals.text = "已结算水晶：" + total.getDoneCrystals()
                    tv_freeze_crystals.text = "未结算水晶：" + total.getFreezeCrystals()
                }

                // Row taps are ignored.
                override fun onItemClick(position: Int, hasCrystal: Boolean) {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        earningDetailPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        earningDetailPresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("结算详单")
        rv_earning_list.layoutManager = MyLinearLayoutManager(this)
        rv_earning_list.adapter = adapter
        // Both listeners read type and date when they fire, so a pull uses whatever filter is in
        // force at that moment.
        srl_earning_list.setOnRefreshListener { earningDetailPresenter.getEarningDetail(type, date) }
        srl_earning_list.setOnLoadMoreListener { earningDetailPresenter.getMoreEarningDetail(type, date) }
        // Options and rows are requested together, so the list can arrive before the tab labels.
        earningDetailPresenter.getEarningType()
        earningDetailPresenter.getEarningDetail(type, date)
    }

    @Click(resName = ["ll_tab_type"])
    fun onTabType() {
        // The popup gets the options and the current value. Its callback stores the new type,
        // passes it to the adapter, and reloads.
        XPopup.Builder(this).atView(ll_tab).asCustom(EarningTypePopup(this, types, type) { value ->
            type = value
            // A value with no matching option sets null here, which leaves the tab text empty.
            tv_tab_type.text = types.firstOrNull { it.value == value }?.name
            adapter.setType(value)
            earningDetailPresenter.getEarningDetail(type, date)
        }).show()
    }

    @Click(resName = ["ll_tab_date"])
    fun onTabDate() {
        XPopup.Builder(this).atView(ll_tab).asCustom(EarningDatePopup(this, dates, date) { value ->
            date = value
            tv_tab_date.text = dates.firstOrNull { it.value == value }?.name
            // Unlike the type tab, this one does not pass the date to the adapter.
            earningDetailPresenter.getEarningDetail(type, date)
        }).show()
    }

    override fun onEarningTypeResponse(message: String, bean: EarningTypeBean?) {
        if (bean == null) {
            toast(message)
            return
        }
        // The lists are cleared and refilled in place, because popups built later read these same
        // lists.
        types.clear()
        types.addAll(bean.types)
        dates.clear()
        dates.addAll(bean.dates)
        // Labels the tabs with the names of the values now in use.
        tv_tab_type.text = types.firstOrNull { it.value == type }?.name
        tv_tab_date.text = dates.firstOrNull { it.value == date }?.name
    }

    override fun onEarningDetailResponse(beans: List<EarningBean>) {
        // Ends the refresh spinner whether rows came back or not.
        srl_earning_list.finishRefresh()
        ll_nothing.visibility = if (beans.isEmpty()) View.VISIBLE else View.GONE
        // With no rows, the total header is hidden along with the list, and the empty view shows.
        ll_total.visibility = if (beans.isEmpty()) View.GONE else View.VISIBLE
        earnings.clear()
        earnings.addAll(beans)
        adapter.notifyDataSetChanged()
    }

    override fun onMoreEarningDetailResponse(beans: List<EarningBean>) {
        // Load-more results go straight to the adapter instead of into earnings.
        srl_earning_list.finishLoadMore()
        adapter.addData(beans)
    }
}

/*
 * Shows a pull-to-refresh, load-more list of exchange records fetched through an injected
 * presenter. onCreate registers the activity with the presenter and onDestroy releases it. In
 * between, initView binds the RecyclerView to an adapter built over the shared exchange list and
 * asks for the first page. Pull-to-refresh and load-more gestures call the presenter again. It
 * answers through onExchangeList to replace the shown records or through onMoreExchangeList to
 * append a page.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.pelrezo.ExchangeBean
import com.pelrezo.interfaces.beans.pelrezo.ExchangeResponse
import com.pelrezo.interfaces.presenter.IExchangeCrystalListPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IExchangeCrystalListActivity
import com.pelrezo.pelrezo.adapter.ExchangeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import javax.inject.Inject

import com.pelrezo.base.utils.Utils

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

import com.pelrezo.interfaces.router.IRouterService

@EActivity(resName = "activity_exchange_crystal_list")
open class ExchangeCrystalListActivity : BaseAppCompactActivity(), IExchangeCrystalListActivity {

    @ViewById(resName = "srl_exchange")
    lateinit var srl_exchange: SmartRefreshLayout

    @ViewById(resName = "rv_exchange")
    lateinit var rv_exchange: RecyclerView

    @ViewById(resName = "tv_nothing")
    lateinit var tv_nothing: TextView

    /**
     * Backing list given to the adapter. onMoreExchangeList adds pages here and then notifies the
     * adapter, and onExchangeList clears it before handing a fresh page to the adapter.
     */
    private val exchange: MutableList<ExchangeBean> by lazy {
        mutableListOf<ExchangeBean>()
    }

    private val adapter: ExchangeAdapter by lazy {
        ExchangeAdapter(this, exchange)
    }

    @Inject
    lateinit var exchangeCrystalListPresenter : IExchangeCrystalListPresenter

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var loginService : ILoginService

    @Inject
    lateinit var checkService : ICheckService


    @AfterViews
    fun initView(){
        createCenterTitle("兑换明细")
        val manager = MyLinearLayoutManager(this)
        rv_exchange.layoutManager = manager
        rv_exchange.adapter = adapter

        // The first page is requested as soon as the views are bound, and a later pull-to-refresh
        // repeats the same request.
        exchangeCrystalListPresenter.getExchangeCrystalList()
        srl_exchange.setOnRefreshListener {
            exchangeCrystalListPresenter.getExchangeCrystalList()
        }
        srl_exchange.setOnLoadMoreListener {
            exchangeCrystalListPresenter.getMoreExchangeCrystalList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exchangeCrystalListPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        exchangeCrystalListPresenter.onDestroy(this)
    }

    @Click(resName = ["tv_exchange_list"])
    fun onExchangeList() {
        // Ignore repeated taps
        if (Utils.isFastDoubleClick()) {
            return
        }

        routerService.routeToPath(this, "ui/income/exchange_crystal_list")

    }

    override fun onMoreExchangeList(response: ExchangeResponse?) {
        // The load-more spinner is stopped before the checks, so a null or empty page ends the
        // gesture without touching the list.
        srl_exchange.finishLoadMore()
        if (response == null) {
            return
        }

        if (response.list.isEmpty()) {
            return
        }

        exchange.addAll(response.list)
        adapter.notifyDataSetChanged()
    }

    override fun onExchangeList(response: ExchangeResponse?) {
        // Refresh is finished before the checks, so a null or empty response leaves both the
        // current records and the empty-state label as they were.
        srl_exchange.finishRefresh()
        if (response == null) {
            return
        }

        if (response.list.isEmpty()) {
            return
        }
        // The empty-state label is hidden only once a non-empty page arrives.
        tv_nothing.visibility = View.GONE
        exchange.clear()
        adapter.addData(response.list)
    }

    companion object {
        private val logger = Logger.getLogger(ExchangeCrystalListActivity::class.java)
    }

}

/*
 * The list shown is chargeList, which is handed to the adapter when the adapter is built.
 * chargePresenter is attached in onCreateView and detached in onDestroy. It answers each request
 * through onListResponse for a fresh first page, or through onMoreListResponse for a following
 * one. A refresh replaces chargeList's contents and redraws, while a further page goes through
 * adapter.addData.
 */
package com.pelrezo.pelrezo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.ChargeBean
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.presenter.IChargeListPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IChargeListActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.ListChargeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.androidannotations.annotations.EFragment

/**
 * The wallet records of the type the hosting screen was opened with (its "type" extra, "recharge"
 * when there is none): pull to refresh, scroll up for more.
 */
@EFragment
open class ChargeListFragment : BaseMainFragment(), IChargeListActivity {
    @Inject
    lateinit var chargePresenter: IChargeListPresenter

    @Inject
    lateinit var loginService: ILoginService

    lateinit var srl_charge_list: SmartRefreshLayout
    lateinit var rv_charge_list: RecyclerView
    lateinit var ll_nothing: LinearLayout

    private val chargeList: MutableList<ChargeBean> by lazy { mutableListOf<ChargeBean>() }

    /**
     * Built on first access in initView; the user's sex is read once at that moment.
     */
    private val adapter: ListChargeAdapter by lazy { ListChargeAdapter(requireContext(), loginService.sex, chargeList) }

    /**
     * Read once at first use and kept for the fragment's life, so every refresh and load-more asks
     * for the same record type.
     */
    private val type: String by lazy { activity?.intent?.getStringExtra("type") ?: "recharge" }

    override fun registerPortalMenu() {
    }

    override fun getLogTag(): String {
        return ChargeListFragment::class.java.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_charge_list
    }

    override fun initView(view: View?) {
        // With a null view nothing is set up. The response callbacks touch these views, so they
        // depend on this setup having happened.
        view?.let {
            srl_charge_list = it.findViewById(R.id.srl_charge_list)
            rv_charge_list = it.findViewById(R.id.rv_charge_list)
            ll_nothing = it.findViewById(R.id.ll_nothing)
            rv_charge_list.layoutManager = MyLinearLayoutManager(requireContext())
            rv_charge_list.adapter = adapter
            srl_charge_list.setOnRefreshListener { chargePresenter.requestChargeList(type) }
            srl_charge_list.setOnLoadMoreListener { chargePresenter.requestMoreChargeList(type) }
            // The first list is requested directly, without the refresh control being pulled;
            // onListResponse still calls finishRefresh.
            chargePresenter.requestChargeList(type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        chargePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        chargePresenter.onDestroy(this)
    }

    override fun onListResponse(beans: MutableList<ChargeBean>) {
        srl_charge_list.finishRefresh()
        // The placeholder follows the first page only; onMoreListResponse leaves it as it is.
        ll_nothing.visibility = if (beans.isEmpty()) View.VISIBLE else View.GONE
        // Cleared and refilled in place rather than swapped, so the list object given to the
        // adapter stays the same.
        chargeList.clear()
        chargeList.addAll(beans)
        adapter.notifyDataSetChanged()
    }

    override fun onMoreListResponse(beans: MutableList<ChargeBean>) {
        srl_charge_list.finishLoadMore()
        adapter.addData(beans)
    }

    override fun onResponseWithdraw(success: Boolean, bean: Withdraw?, message: String) {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }
}

/*
 * Shows a pull-to-refresh, paged list of expense records that an injected presenter loads and
 * returns through onListResponse and onMoreListResponse. initView binds the views, installs the
 * adapter and the refresh and load-more listeners, and then asks for the first page. onCreateView
 * attaches the fragment to the presenter and onDestroy detaches it. The fragment owns expendList,
 * which it passes to the adapter and which item clicks read by position. Tapping a record opens
 * the recipient's profile; for a gift record it first offers a choice between the profile and the
 * gift detail.
 */
package com.pelrezo.pelrezo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.ExpendBean
import com.pelrezo.interfaces.presenter.IExpendListPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IExpendListActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.ListExpendAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lxj.xpopup.XPopup
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

/**
 * Implements IExpendListActivity so the presenter can hand list pages back to this fragment.
 */
@EFragment
open class ExpendListFragment : BaseMainFragment(), IExpendListActivity {
    @Inject
    lateinit var expendPresenter: IExpendListPresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    /**
     * Bound in initView; reading any of these three views before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var srl_charge_list: SmartRefreshLayout
    lateinit var rv_expend_list: RecyclerView
    lateinit var ll_nothing: LinearLayout

    /**
     * Click handlers look up records here by adapter position, so its contents must match what the
     * list shows.
     */
    internal val expendList: MutableList<ExpendBean> by lazy { mutableListOf<ExpendBean>() }
    /**
     * Created on first access, which is the assignment in initView, so the fragment must be
     * attached and loginService already injected by then.
     */
    private val adapter: ListExpendAdapter by lazy {
        ListExpendAdapter(
                requireContext(),
                loginService.getSex(),
                expendList
        ).apply {
            itemClickListener = object : ListExpendAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, expend: ExpendBean) {
                    // A null or blank gift_id marks a record that is not a gift, so it goes
                    // straight to the recipient's profile without a menu.
                    if (expend.gift_id.isNullOrBlank()) {
                        // The target id is read from expendList at the clicked position, not from
                        // the expend argument.
                        routerService.routeToPath(
                                requireContext(),
                                "ui/personal/detail",
                                mapOf<String, Any>(
                                        "targetId" to expendList[position].recipient_id
                                )
                        )
                    } else {
                        // Gift records let the user choose between the recipient's profile and the gift detail
                        XPopup.Builder(requireContext()).asCenterList(
                                "",
                                arrayOf<String>(
                                        "用户详情",
                                        "礼物详情"
                                )
                        ) { which, _ ->
                            when (which) {
                                // Choice 0 opens the recipient's profile, the same route used for
                                // records that are not gifts.
                                0 -> routerService.routeToPath(
                                        requireContext(),
                                        "ui/personal/detail",
                                        mapOf<String, Any>(
                                                "targetId" to expendList[position].recipient_id
                                        )
                                )
                                // Choice 1 passes the whole record to the gift detail page,
                                // serialized to JSON under the key "expend".
                                1 -> routerService.routeToPath(
                                        requireContext(),
                                        "ui/expend/detail",
                                        mapOf<String, Any>(
                                                "expend" to GsonUtils.toJson(expendList[position])
                                        )
                                )
                            }


                        }.show()
                    }
                }
            }
        }
    }

    override fun registerPortalMenu() {

    }

    override fun getLogTag(): String {
        return ExpendListFragment::class.java.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_charge_list
    }

    override fun initView(view: View?) {
        view?.let {
            srl_charge_list = it.findViewById(R.id.srl_charge_list)
            rv_expend_list = it.findViewById(R.id.rv_charge_list)
            ll_nothing = it.findViewById(R.id.ll_nothing)
            // Builds the list's layout manager and attaches it to the RecyclerView.
            run {
                MyLinearLayoutManager(requireContext()).apply {
                }
            }.let {
                rv_expend_list.layoutManager = it
            }
            rv_expend_list.adapter = adapter
            // Pulling down reloads from the first page; the result comes back through
            // onListResponse.
            srl_charge_list.setOnRefreshListener { refreshLayout ->
                expendPresenter.requestExpendList()
            }
            // Scrolling to the end asks for the next page; the result comes back through
            // onMoreListResponse.
            srl_charge_list.setOnLoadMoreListener { refreshLayout ->
                expendPresenter.loadMoreExpendList()
            }
            // Starts the first load as soon as the views are bound.
            expendPresenter.requestExpendList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The presenter is given this view before the base class builds the layout, so it has a
        // target for the request made in initView.
        expendPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches from the presenter after the base teardown so that no later response reaches a
        // destroyed fragment.
        expendPresenter.onDestroy(this)
    }

    override fun onListResponse(list: MutableList<ExpendBean>) {
        // Stops the refresh spinner whether or not the page has any records.
        srl_charge_list.finishRefresh()
        // An empty page shows the ll_nothing placeholder. For example, zero records make the
        // placeholder visible and leave the list empty after the clear below.
        if (list.isNotEmpty() && list.size > 0) {
            ll_nothing.visibility = View.GONE
        } else {
            ll_nothing.visibility = View.VISIBLE
        }
        // A refresh replaces the list rather than appending to it, and then redraws every row.
        expendList.clear()
        expendList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onMoreListResponse(list: MutableList<ExpendBean>) {
        // Stops the load-more indicator and passes the page to adapter.addData; the placeholder is
        // not changed here.
        srl_charge_list.finishLoadMore()
        adapter.addData(list)
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {

    }

    companion object {
        private val logger = Logger.getLogger(ExpendListFragment::class.java)
    }
}

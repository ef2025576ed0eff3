/*
 * Shows a paged, pull-to-refresh list of blacklisted users and lets the user open a profile or
 * remove an entry. The activity sends requests to the injected presenter, and the presenter
 * answers through the IBlackListActivity callbacks. onListResponse replaces the list,
 * onMoreListResponse appends to it, and onRemoveBlacklist drops a confirmed row. blackList is the
 * one list handed to the adapter, and the pendingRemovals queue pairs each removal reply with its
 * row in request order.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.BlacklistBean
import com.pelrezo.interfaces.presenter.IBlackListPresenter
import com.pelrezo.interfaces.view.IBlackListActivity
import com.pelrezo.pelrezo.adapter.ListBlackAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

import com.pelrezo.interfaces.router.IRouterService

@EActivity(resName = "activity_black_list")
open class BlackListActivity : PortalActivity(), IBlackListActivity {

    @Inject
    lateinit var blackPresenter: IBlackListPresenter

    @Inject
    lateinit var routerService: IRouterService

    /**
     * Rows awaiting a removal reply, oldest first; onRemoveBlacklist reads them because its
     * callback carries only a Boolean.
     */
    private val pendingRemovals = mutableListOf<BlacklistBean>()
    /**
     * Created on first access. The adapter is built over this same instance, so the activity's own
     * clear(), size check and index lookups act on the list the adapter was given.
     */
    val blackList: MutableList<BlacklistBean> by lazy {
        mutableListOf<BlacklistBean>()
    }


    @ViewById(resName = "srl_black")
    lateinit var srl_black: SmartRefreshLayout

    @ViewById(resName = "rv_black_list")
    lateinit var rv_black_list: RecyclerView

    @ViewById(resName = "ll_nothing")
    lateinit var ll_nothing: LinearLayout

    @AfterViews
    fun initView() {
        createCenterTitle("不喜欢名单")

        //刷新
        srl_black.setOnRefreshListener {
            blackPresenter.requestBlackList()
        }
        //加载更多
        srl_black.setOnLoadMoreListener { refreshLayout -> blackPresenter.getMoreBlackList() }
        val layoutManager = MyLinearLayoutManager(this)

        rv_black_list.layoutManager = layoutManager
        rv_black_list.adapter = adapter

        // The first load runs once the views and listeners are bound. Pull-to-refresh sends the
        // same request.
        blackPresenter.requestBlackList()
    }

    private val adapter by lazy {
        ListBlackAdapter(this, blackList)
                .apply {
                    itemClickListener = object : ListBlackAdapter.OnItemClickListener {
                        override fun onAvatar(position: Int) {
                            // Opens the profile screen, passing the clicked row's uid as targetId.
                            routerService.routeToPath(this@BlackListActivity, "ui/personal/detail",
                                    mapOf("targetId" to blackList[position].uid))
                        }

                        // The row is queued before the request so each reply removes its own row.
                        override fun onRemove(position: Int) {
                            pendingRemovals.add(blackList[position])
                            blackPresenter.remove(blackList[position])
                        }
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        blackPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        blackPresenter.onDestroy(this)
    }

    /**
     * The empty view is hidden here when items arrive and shown when the refreshed list is empty.
     */
    override fun onListResponse(response: List<BlacklistBean>) {
        srl_black.finishRefresh()
        if (response.isNotEmpty()) {
            ll_nothing.visibility = View.GONE
        } else {
            ll_nothing.visibility = View.VISIBLE
        }
        // The list is cleared before adding, so a refresh replaces the rows instead of appending
        // to the previous pages.
        blackList.clear()
        adapter.addData(response)
    }

    override fun onMoreListResponse(response: List<BlacklistBean>) {
        srl_black.finishLoadMore()
        adapter.addData(response)
    }

    override fun onRemoveBlacklist(response: Boolean?) {
        // Each reply takes the oldest queued row, whether or not the removal succeeded. With an
        // empty queue, bean is null, and since the list holds non-null beans no row can match
        // below.
        val bean = if (pendingRemovals.isNotEmpty()) pendingRemovals.removeAt(0) else null
        // On false the row is left unchanged.
        if (response!!) {
            toast("移除成功")
            // The row is matched by reference rather than by the clicked position, which can go
            // stale while replies are pending. For example, a row clicked at 2 sits at 1 once row
            // 0 has left blackList. A bean dropped by a refresh gives -1, and nothing is removed.
            val index = blackList.indexOfFirst { it === bean }
            if (index >= 0) {
                adapter.removeData(index)
            }
            // This is checked after the removal, so the empty view appears only once the last row
            // is gone.
            if (blackList.size == 0) {
                ll_nothing.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This hook and the overrides below have empty bodies and do nothing on this screen.
     */
    override fun createPortalMenu() {}

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String,
                                        portletMenuItem: PortalMenuItem) {
    }

    override fun showTitle(resId: String) {
    }

    override fun isShowNetWorkAppMsg(bool: Boolean) {
    }

    override fun showUnreadMsgCount(fragment: BaseMainFragment, num: Int) {
    }
}

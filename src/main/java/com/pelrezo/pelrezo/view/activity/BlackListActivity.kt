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
     * Row index of the pending removal; onRemoveBlacklist reads it because its callback carries
     * only a Boolean. Stays -1 until the first remove click.
     */
    var position = -1
    /**
     * Lazy so it exists before the lazy adapter below is built, which is given this same list.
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

        blackPresenter.requestBlackList()
    }

    private val adapter by lazy {
        ListBlackAdapter(this, blackList)
                .apply {
                    itemClickListener = object : ListBlackAdapter.OnItemClickListener {
                        override fun onAvatar(position: Int) {
                            routerService.routeToPath(this@BlackListActivity, "ui/personal/detail",
                                    mapOf("targetId" to blackList[position].uid))
                        }

                        // The index is saved before the request, so a second remove before the
                        // reply overwrites it.
                        override fun onRemove(position: Int) {
                            this@BlackListActivity.position = position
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
     * The empty view is only hidden here; it is shown again only when a removal leaves the list
     * empty.
     */
    override fun onListResponse(response: List<BlacklistBean>) {
        srl_black.finishRefresh()
        if (response.isNotEmpty()) {
            ll_nothing.visibility = View.GONE
        }
        // Refresh clears blackList before adding, while load-more appends without clearing.
        blackList.clear()
        adapter.addData(response)
    }

    override fun onMoreListResponse(response: List<BlacklistBean>) {
        srl_black.finishLoadMore()
        adapter.addData(response)
    }

    override fun onRemoveBlacklist(response: Boolean?) {
        // On false the row and the saved position are left unchanged.
        if (response!!) {
            toast("移除成功")
            adapter.removeData(position)
            if (blackList.size == 0) {
                ll_nothing.visibility = View.VISIBLE
            }
        }
    }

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

/*
 * Shows nearby users in a two-column grid that supports pull-to-refresh and load-more.
 * nearbyPresenter.loadNearbyList(false) fetches the first page, both on first visibility and on
 * pull-to-refresh; loadNearbyList(true) asks for the next page. The presenter answers through
 * onSuggestListChanged, which replaces nearbyList, or onMoreSuggest, which appends to it. The
 * adapter holds the same list and is notified after each change. Tapping an item opens that user's
 * detail page, and the other listener and interface callbacks do nothing.
 */
package com.pelrezo.pelrezo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.view.IRecommendFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.HomeSuggestAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import com.pelrezo.interfaces.presenter.INearbyPresenter
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

/**
 * 附近的人 页面
 */
@EFragment
open class NearbyFragment : BaseMainFragment(), View.OnClickListener,
        AdapterView.OnItemClickListener, IRecommendFragment {

    @Inject
    lateinit var nearbyPresenter: INearbyPresenter

    @Inject
    lateinit var routerService: IRouterService

    lateinit var srl_nearby: SmartRefreshLayout
    lateinit var rv_nearby: RecyclerView

    /**
     * This instance is passed to the adapter and is changed in place, so it must never be
     * reassigned.
     */
    private val nearbyList = mutableListOf<ClientBean>()

    private val nearbyAdapter: HomeSuggestAdapter by lazy {
        HomeSuggestAdapter(requireContext(), nearbyList, mutableListOf(), 1).apply {
            itemClickListener = object : HomeSuggestAdapter.ItemClickListener {
                override fun onItemClick(type: Int, position: Int, view: View) {
                    // The position indexes nearbyList directly, so it relies on the adapter rows
                    // matching this list one to one.
                    routerService.routeToPath(activity, "ui/personal/detail", mapOf("targetId" to nearbyList[position].id))
                }

                override fun onItemLike(type: Int, position: Int, view: View) {
                }

                override fun onItemLongClick(type: Int, position: Int, view: View) {
                }

                override fun onBannerClick(advertisement: AdvertisementBean, position: Int) {
                }
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onClick(v: View?) {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }

    /**
     * No data is requested here; the first load waits for onFragmentFirstVisible.
     */
    override fun initView(rootView: View?) {
        srl_nearby = rootView!!.findViewById(R.id.srl_nearby)
        rv_nearby = rootView.findViewById(R.id.rv_nearby)
        rv_nearby.layoutManager = GridLayoutManager(requireContext(), 2)
        rv_nearby.adapter = nearbyAdapter
        srl_nearby.setOnRefreshListener { nearbyPresenter.loadNearbyList(false) }
        srl_nearby.setOnLoadMoreListener { nearbyPresenter.loadNearbyList(true) }
    }

    override fun getLogTag(): String = NearbyFragment::class.java.toString()

    override fun onFragmentFirstVisible() {
        nearbyPresenter.loadNearbyList(false)
    }

    override fun onSuggestListChanged(success: Boolean, tag: String, bean: MutableList<ClientBean>?) {
        // The spinner stops before the success check; on failure the toast shows tag and the
        // current grid is kept.
        srl_nearby.finishRefresh()
        if (!success) {
            toast(tag)
            return
        }
        nearbyList.clear()
        // A successful reply with a null list is treated as empty, so the grid is cleared.
        nearbyList.addAll(bean ?: emptyList())
        nearbyAdapter.notifyDataSetChanged()
    }

    override fun onMoreSuggest(success: Boolean, tag: String, data: MutableList<ClientBean>?) {
        srl_nearby.finishLoadMore()
        if (!success || data == null) {
            // Ends load-more on a failure or a null page, and falls back to a default message when
            // tag is empty.
            toast(if (tag.isEmpty()) "没有更多了" else tag)
            return
        }
        nearbyList.addAll(data)
        nearbyAdapter.notifyDataSetChanged()
    }

    override fun onStrangerHi(i: Int, m_userid: String) {
    }

    override fun registerPortalMenu() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nearby
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binds the presenter to this view before the base class builds the layout; onDestroy
        // unbinds it after the base teardown.
        nearbyPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        nearbyPresenter.onDestroy(this)
    }

    companion object {
        private val logger: Logger = Logger.getLogger(NearbyFragment::class.java)
    }
}

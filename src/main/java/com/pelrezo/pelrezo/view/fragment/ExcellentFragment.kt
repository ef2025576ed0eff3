/*
 * Reuses the recommendation presenter and its callbacks, and this fragment keeps only the entries
 * whose is_high_quality is true. The presenter is attached in onCreateView and detached in
 * onDestroy. The first list is requested when the fragment first becomes visible; after that it is
 * refreshed by pulling and extended by scrolling. excellentList backs a two-column grid, and a tap
 * routes to ui/personal/detail with that entry's id.
 */
package com.pelrezo.pelrezo.view.fragment

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.IRecommendPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IRecommendFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.HomeSuggestAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.androidannotations.annotations.EFragment

/**
 * The "优质" tab HomeNewFragment shows white-listed women: the high-quality users among the
 * recommended ones, page after page.
 */
@EFragment
class ExcellentFragment : BaseMainFragment(), IRecommendFragment {

    @Inject
    lateinit var recommendPresenter: IRecommendPresenter

    @Inject
    lateinit var conversationDbService: IConversationDbService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var loginService: ILoginService

    private lateinit var rv_suggest: RecyclerView
    private lateinit var srl_suggest: SmartRefreshLayout
    private lateinit var ll_nothing: LinearLayout

    private val excellentList = mutableListOf<ClientBean>()

    private val excellentAdapter: HomeSuggestAdapter by lazy {
        // The adapter shows excellentList. It also gets an empty list of its own and the user's
        // sex, which is read once when the adapter is first used.
        HomeSuggestAdapter(requireContext(), excellentList, mutableListOf(), loginService.getSex()).apply {
            itemClickListener = object : HomeSuggestAdapter.ItemClickListener {
                override fun onItemClick(type: Int, position: Int, view: View) {
                    // position indexes excellentList, the filtered list the grid shows, not the
                    // presenter's unfiltered list.
                    routerService.routeToPath(activity, "ui/personal/detail", mapOf("targetId" to excellentList[position].id))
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

    override fun getLayoutId(): Int = R.layout.fragment_recommend

    override fun getLogTag(): String = ExcellentFragment::class.java.toString()

    override fun initView(view: View?) {
        rv_suggest = view!!.findViewById(R.id.rv_suggest)
        srl_suggest = view.findViewById(R.id.srl_suggest)
        ll_nothing = view.findViewById(R.id.ll_nothing)
        rv_suggest.layoutManager = GridLayoutManager(requireContext(), 2)
        rv_suggest.adapter = excellentAdapter
        // A pull sends true as the first argument, whereas the first load in
        // onFragmentFirstVisible sends false.
        srl_suggest.setOnRefreshListener { recommendPresenter.loadSuggestList(true, false) }
        srl_suggest.setOnLoadMoreListener { recommendPresenter.onLoadMore(false) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
        recommendPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        recommendPresenter.onDestroy(this)
    }

    override fun onFragmentFirstVisible() {
        recommendPresenter.loadSuggestList(false, false)
    }

    override fun onSuggestListChanged(success: Boolean, tag: String, bean: MutableList<ClientBean>?) {
        srl_suggest.finishRefresh()
        // On failure, tag is shown as the message and the current list stays as it is.
        if (!success) {
            toast(tag)
            return
        }
        excellentList.clear()
        // A null list counts as empty. If a page of 10 holds 3 high-quality users, 3 are shown; if
        // it holds none, the placeholder appears even though the server returned users.
        excellentList.addAll(bean.orEmpty().filter { it.is_high_quality })
        excellentAdapter.notifyDataSetChanged()
        ll_nothing.visibility = if (excellentList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onMoreSuggest(success: Boolean, tag: String, data: MutableList<ClientBean>?) {
        srl_suggest.finishLoadMore()
        if (!success || data == null) {
            // A null list is treated like a failure; when tag is empty, the fixed text is shown
            // instead.
            toast(if (tag.isEmpty()) "没有更多了" else tag)
            return
        }
        // Only the high-quality part of the page is appended, so a page without any leaves the
        // grid unchanged while more can still be asked for.
        excellentList.addAll(data.filter { it.is_high_quality })
        excellentAdapter.notifyDataSetChanged()
        // The placeholder follows the filtered list, not what the server sent.
        ll_nothing.visibility = if (excellentList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onStrangerHi(i: Int, m_userid: String) {
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }
}

/*
 * Lists users who liked each other and lets the viewer greet, message, video-call or open a user's
 * profile. The presenter is attached in onCreateView and detached in onDestroy. Loads and pages
 * requested with the "bothLike" type come back through responseLike and responseMoreLike. Click
 * handlers store the chosen user in targetId, greetTargetId and greetPosition before calling the
 * presenter. The callbacks onStrangerHi and onFemaleCost read those fields back, so a later click
 * overwrites what a pending callback will use.
 */
package com.pelrezo.pelrezo.view.fragment

import com.jeremyliao.liveeventbus.LiveEventBus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.beans.pelrezo.LikeBean
import com.pelrezo.interfaces.presenter.ILikePresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ILikeActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.ListLookAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import javax.inject.Inject

import com.pelrezo.base.utils.Utils

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

import com.pelrezo.interfaces.router.IRouterService

@EFragment
class BothLikeFragment : BaseMainFragment(), ILikeActivity {

    companion object {
        private val logger = Logger.getLogger(BothLikeFragment::class.java)
    }

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var likePresenter: ILikePresenter

    @Inject
    lateinit var checkService: ICheckService


    private lateinit var rv_like: RecyclerView
    private lateinit var srl_like: SmartRefreshLayout
    private lateinit var tv_tishi: TextView
    private lateinit var tv_nothing: TextView
    /**
     * Set by the message and video handlers. onFemaleCost later reads it to place the video call.
     */
    var targetId = ""
    /**
     * Used when onStrangerHi returns code 4, which falls back to messaging this user.
     */
    private var greetTargetId: String = ""


    private val likeList: MutableList<LikeBean> by lazy { mutableListOf() }
    /**
     * The row whose chat status is flipped when onStrangerHi returns code 0.
     */
    private var greetPosition: Int = 0
    /**
     * The adapter receives likeList itself, and the handlers index into likeList with the position
     * the adapter reports.
     */
    private val lookAdapter: ListLookAdapter by lazy {
        ListLookAdapter(requireContext(), likeList, false).apply {
            itemClickListener = (object : ListLookAdapter.OnItemClickListener {
                override fun onClickAccost(position: Int) {
                    // Passes a 1 * 1000 window to the double-click check, while the other handlers
                    // use its default. The real-certification check must also pass before any
                    // request is sent.
                    if (!Utils.isFastDoubleClick(1 * 1000) && checkService.checkRealCertify()) {
                        greetPosition = position
                        greetTargetId = likeList[position].user_id
                        likePresenter.strangerHi(likeList[position].user_id)
                    }
                }

                override fun onClickMessage(position: Int) {
                    if (!Utils.isFastDoubleClick() && checkService.checkRealCertify()) {
                        targetId = likeList[position].user_id
                        likePresenter.smsContact(requireContext(), targetId)
                    }
                }

                override fun onClickVideo(position: Int) {
                    if (!Utils.isFastDoubleClick() && checkService.checkRealCertify()) {
                        targetId = likeList[position].user_id
                        // For sex 1, the call first goes through a consumption check whose answer
                        // arrives in onFemaleCost. Other values start the video contact directly.
                        if (loginService.sex == 1) {
                            likePresenter.checkConsumption(targetId, "videoCall")
                        } else {
                            likePresenter.videoContact(requireContext(), targetId)
                        }
                    }
                }

                override fun onClickAvatar(position: Int) {
                    routerService.routeToPath(requireContext(), "ui/personal/detail", mapOf("targetId" to likeList[position].user_id))
                }

            })
        }
    }

    override fun getLayoutId() = R.layout.fragment_like

    override fun initView(view: View?) {
        // The non-null assertion throws if the base class passes a null view.
        rv_like = view!!.findViewById(R.id.rv_like)
        srl_like = view.findViewById(R.id.srl_like)
        tv_tishi = view.findViewById(R.id.tv_tishi)
        tv_nothing = view.findViewById(R.id.tv_nothing)
        tv_tishi.text = "互相喜欢的人，会出现在此列表"

        // 设置RecyclerView
        val layoutManager = MyLinearLayoutManager(requireContext())
        rv_like.layoutManager = layoutManager
        rv_like.adapter = lookAdapter

        // 设置刷新加载监听
        srl_like.setOnRefreshListener { likePresenter.getLikeList("bothLike", false) }
        srl_like.setOnLoadMoreListener { likePresenter.getMoreLikeList("bothLike", false) }

        // 加载数据
        likePresenter.getLikeList("bothLike", false)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun getLogTag(): String {
        return BothLikeFragment::class.java.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        // The presenter is attached before the base view creation runs, so it holds this view
        // before initView issues its first request.
        likePresenter.onCreate(this)
        return super.onCreateView(inflater, container, bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached after super.onDestroy, so late presenter callbacks are no longer routed here.
        likePresenter.onDestroy(this)
    }

    /**
     * Clears the list the adapter holds before adding the new page, so a refresh replaces the rows
     * instead of appending. The empty hint depends only on this first page.
     */
    override fun responseLike(list: MutableList<LikeBean>) {
        srl_like.finishRefresh()
        if (list.isEmpty()) {
            // 显示空提示
            tv_nothing.visibility = View.VISIBLE
            tv_nothing.text = "暂无互相喜欢的人，快去找人聊聊吧~"
        } else {
            tv_nothing.visibility = View.GONE
        }
        likeList.clear()
        lookAdapter.addData(list)
    }

    /**
     * Appends to the current rows and leaves the empty hint as the last refresh set it.
     */
    override fun responseMoreLike(list: MutableList<LikeBean>) {
        srl_like.finishLoadMore()
        lookAdapter.addData(list)
    }

    override fun onStrangerHi(code: Int, msg: String) {
        // Codes outside 0 to 4 do nothing. Code 1 posts the same pay-popup event as
        // showChangePopup, and code 3 sends the user to set a greeting first.
        when (code) {
            0 -> {
                if (msg.isNotEmpty()) {
                    toastLong(msg)
                }
                lookAdapter.setChatStatus(greetPosition, true)
            }
            1 -> {
                LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
            }
            2 -> {
                toastLong(msg)
            }
            3 -> {
                toast("请设置招呼语")
                routerService.routeToPath(context, "ui/greeting/record")
            }
            4 -> {
                likePresenter.smsContact(requireContext(), greetTargetId)
            }
        }
    }

    override fun onFemaleCost(bean: FemaleCostBean) {
        // Strictly less means equal balances proceed. For example, remaining 10 with a minimum of
        // 10 places the call, while remaining 9 opens the pay popup.
        if (bean.remainDiamonds < bean.minVideoCost) {
            showChangePopup()
        } else {
            likePresenter.videoContact(requireContext(), targetId)
        }
    }

    private fun showChangePopup() {
        LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
    }

    override fun onPortletMenuItemClick(menu: MenuItem?, menuItem: PortalMenuItem?) {
    }

    override fun onRefreshList(groupId: Int) {
    }

    override fun registerPortalMenu() {
    }
}

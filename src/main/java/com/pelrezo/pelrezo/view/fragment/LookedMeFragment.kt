/*
 * Shows a pull-to-refresh, pageable list of LikeBean rows fetched through likePresenter with the
 * list type "beLooked", and lets each row open a profile, send a greeting, open messaging or start
 * a video call. The presenter is attached in onCreateView and detached in onDestroy. initView
 * wires the views and asks for the first page. The presenter replies through the ILikeActivity
 * callbacks at the bottom: responseLike, responseMoreLike, onStrangerHi and onFemaleCost.
 * targetId, greetTargetId and greetPosition record which row started a request, so its
 * asynchronous reply can act on that row.
 */
package com.pelrezo.pelrezo.view.fragment

import android.content.Context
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

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.router.IRouterService

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
class LookedMeFragment : BaseMainFragment(), ILikeActivity {

    private lateinit var srl_like: SmartRefreshLayout
    private lateinit var rv_like: RecyclerView
    private lateinit var tv_tishi: TextView
    private lateinit var tv_nothing: TextView

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var likePresenter: ILikePresenter

    @Inject
    lateinit var checkService: ICheckService

    /**
     * This list is passed to the adapter when it is built, and the row click handlers index into
     * it with the clicked position.
     */
    private val likeList: MutableList<LikeBean> by lazy { mutableListOf<LikeBean>() }

    /**
     * The adapter is lazy, so it is first created when initView assigns it. requireContext() then
     * needs the fragment to be attached.
     */
    private val lookAdapter: ListLookAdapter by lazy {
        ListLookAdapter(requireContext(), likeList, false).apply {
            itemClickListener = (object : ListLookAdapter.OnItemClickListener{
                override fun onClickAvatar(position: Int) {
                    routerService.routeToPath(requireContext(), "ui/personal/detail", mapOf("targetId" to likeList[position].user_id))
                }

                override fun onClickAccost(position: Int) {
                    // The greeting uses a 1000 ms double-click window. The row is recorded before
                    // the asynchronous strangerHi call, so that onStrangerHi can mark that row or
                    // fall back to messaging the same user.
                    if (Utils.isFastDoubleClick(1000) || !checkService.checkRealCertify()) {
                        return
                    }
                    greetPosition = position
                    greetTargetId = likeList[position].user_id
                    likePresenter.strangerHi(likeList[position].user_id)
                }

                override fun onClickMessage(position: Int) {
                    if (Utils.isFastDoubleClick() || !checkService.checkRealCertify()) {
                        return
                    }
                    targetId = likeList[position].user_id
                    likePresenter.smsContact(requireContext(),targetId)
                }

                override fun onClickVideo(position: Int) {
                    if (Utils.isFastDoubleClick() || !checkService.checkRealCertify()) {
                        return
                    }
                    targetId = likeList[position].user_id
                    // When getSex() returns 1, the call waits for checkConsumption, whose answer
                    // arrives in onFemaleCost. Any other value starts the video contact
                    // immediately.
                    if (loginService.getSex() == 1) {
                        likePresenter.checkConsumption(targetId, "videoCall")
                    } else {
                        likePresenter.videoContact(requireContext(),targetId)
                    }
                }
            })
        }
    }

    /**
     * This is shared by the message and video handlers and by onFemaleCost, so a later tap
     * overwrites the target of a cost check that is still pending.
     */
    private var targetId = ""
    private var greetTargetId = ""
    private var greetPosition = 0

    private fun showChangePopup() {
        LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
    }

    companion object {
        private val logger: Logger = Logger.getLogger(LookedMeFragment::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_like
    }

    override fun getLogTag(): String {
        return LookedMeFragment::class.java.toString()
    }

    override fun initView(view: View?) {
        srl_like = view!!.findViewById(R.id.srl_like)
        rv_like = view.findViewById(R.id.rv_like)
        tv_tishi = view.findViewById(R.id.tv_tishi)
        tv_nothing = view.findViewById(R.id.tv_nothing)
        tv_tishi.text = "访问了你个人主页的人，会出现在此列表"
        rv_like.layoutManager = MyLinearLayoutManager(requireContext())
        tv_tishi.visibility = View.VISIBLE
        rv_like.adapter = lookAdapter
        // Refresh and load-more both request "beLooked". Their results come back through
        // responseLike and responseMoreLike, which stop the matching indicator.
        srl_like.setOnRefreshListener {
            likePresenter.getLikeList("beLooked", false)
        }

        srl_like.setOnLoadMoreListener {
            likePresenter.getMoreLikeList("beLooked", false)
        }
        likePresenter.getLikeList("beLooked", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is attached before the base class builds the view. This call is paired
        // with onDestroy(this) below.
        likePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        likePresenter.onDestroy(this)
    }

    override fun onPortletMenuItemClick(paramMenuItem: MenuItem?, paramBasePortalMenuItem: PortalMenuItem?) {
    }

    override fun registerPortalMenu() {
    }

    override fun onFemaleCost(cost: FemaleCostBean) {
        // If the balance is below the minimum video cost, the pay popup is shown instead of
        // calling. For example, 5 remaining against a minimum of 10 shows the popup, while 10
        // against 10 starts the call.
        if (cost.remainDiamonds < cost.minVideoCost) {
            showChangePopup()
        } else {
            likePresenter.videoContact(requireContext(), targetId)
        }
    }

    override fun onRefreshList(paramInt: Int) {

    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    override fun onStrangerHi(isSuccess: Int, msg: String) {
        // Code 0 shows any message and marks the greeted row as chatted. Code 1 posts the same
        // pay-popup event as showChangePopup. Code 2 shows msg. Code 3 routes to the
        // greeting-record screen. Code 4 falls back to messaging greetTargetId. Any other code is
        // ignored.
        when(isSuccess) {
            0-> {
                if (msg.isNotEmpty()) {
                    toastLong(msg)
                }
                lookAdapter.setChatStatus(greetPosition, true)
            }
            1-> {
                LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
            }
            2-> {
                toastLong(msg)
            }
            3-> {
                toast("请设置招呼语")
                routerService.routeToPath(context, "ui/greeting/record")
            }
            4-> {
                likePresenter.smsContact(requireContext(),greetTargetId)
            }
        }
    }

    override fun responseLike(list: MutableList<LikeBean>) {
        // A refresh replaces the list: the empty-state text follows the new page, and likeList is
        // cleared before the page is added.
        srl_like.finishRefresh()

        if (list.isEmpty()) {
            tv_nothing.visibility = View.VISIBLE
            tv_nothing.text = "暂无访问你个人主页的人"
        } else {
            tv_nothing.visibility = View.GONE
        }
        likeList.clear()
        lookAdapter.addData(list)
    }

    override fun responseMoreLike(list: MutableList<LikeBean>) {
        // Later pages are appended and leave the empty-state view as it is.
        srl_like.finishLoadMore()
        lookAdapter.addData(list)
    }
}

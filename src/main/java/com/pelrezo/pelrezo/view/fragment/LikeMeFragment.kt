/*
 * Shows the list of users who liked the current user, loaded through an injected presenter with
 * the "beLiked" filter, with pull-to-refresh and load-more paging. The fragment attaches itself to
 * the presenter in onCreateView and detaches in onDestroy. Results come back through the
 * ILikeActivity callbacks responseLike, responseMoreLike, onFemaleCost and onStrangerHi. The
 * accost, video and message row clicks store the chosen user in fields, so that a later callback
 * knows whom to contact.
 */
package com.pelrezo.pelrezo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.beans.pelrezo.LikeBean
import com.pelrezo.interfaces.presenter.ILikePresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ILikeActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.ListLookAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.pelrezo.interfaces.router.IRouterService

import javax.inject.Inject

import com.pelrezo.base.utils.Utils

import com.jeremyliao.liveeventbus.LiveEventBus

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
open class LikeMeFragment : BaseMainFragment(), ILikeActivity {

    /* 喜欢的人 */
    private lateinit var srl_like: SmartRefreshLayout
    private lateinit var rv_like: RecyclerView
    private lateinit var rela_kefu: RelativeLayout
    private lateinit var tv_tishi: TextView
    private lateinit var tv_nothing: TextView
    /**
     * User id of the last video or message row clicked. onFemaleCost reads it when the consumption
     * check answers.
     */
    private var targetId: String = ""
    /**
     * Set by an accost click so onStrangerHi can open SMS with that user. Only the latest greet is
     * kept, so a second greet sent before the first answers overwrites it.
     */
    private var greetTargetId: String = ""
    /**
     * Row index of the latest greet, which onStrangerHi marks as chatted on success.
     */
    private var greetPosition: Int = 0
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var likePresenter: ILikePresenter
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var checkService: ICheckService

    @Inject lateinit var imService: IImService

    override fun getLayoutId(): Int = R.layout.fragment_like

    override fun registerPortalMenu() {

    }

    override fun onRefreshList(maxWidth: Int) {

    }

    override fun getLogTag(): String = LikeMeFragment::class.java.toString()
    companion object {
        private val logger: Logger = Logger.getLogger(LikeMeFragment::class.java)
    }

    override fun onPortletMenuItemClick(item: MenuItem?, menuItem: PortalMenuItem?) {

    }

    /**
     * Binds the views, wires the support row and the list, and issues the first page request. root
     * must be non-null because of the !! on it.
     */
    override fun initView(root: View?) {
        srl_like = root!!.findViewById(R.id.srl_like)
        rv_like = root.findViewById(R.id.rv_like)
        tv_tishi = root.findViewById(R.id.tv_tishi)
        tv_nothing = root.findViewById(R.id.tv_nothing)
        rela_kefu = root.findViewById(R.id.rela_kefu)
        rela_kefu.visibility = View.VISIBLE
        rela_kefu.setOnClickListener {
            // A null or blank system user id makes the click do nothing. Otherwise the system user
            // is updated before the conversation starts, using the id read again from Utils.
            var imSystemImUserId = Utils.getSystemUserId()
            if (imSystemImUserId == null || imSystemImUserId.isBlank()) {
                return@setOnClickListener
            }
            imService.updateSystemUser()
            imService.startConversation(requireContext(), Utils.getSystemUserId())
        }
        tv_tishi.text = "喜欢你的人，会出现在此列表"
        rv_like.layoutManager = MyLinearLayoutManager(requireContext())
        rv_like.adapter = lookAdapter
        /* 刷新加载监听 */
        srl_like.setOnRefreshListener { likePresenter.getLikeList("beLiked", false) }
        // Load-more requests the next page, which responseMoreLike appends. Pull-to-refresh goes
        // to responseLike, which replaces the list.
        srl_like.setOnLoadMoreListener { likePresenter.getMoreLikeList("beLiked", false) }
        // Initial load, the same request as a pull-to-refresh.
        likePresenter.getLikeList("beLiked", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attaches the view to the presenter before the base class builds the view.
        likePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches from the presenter after the base teardown.
        likePresenter.onDestroy(this)
    }

    /**
     * This same list is handed to the adapter, and the click handlers index it by row position, so
     * it must stay in step with the adapter's rows.
     */
    val likeList: MutableList<LikeBean> by lazy { mutableListOf<LikeBean>() }
    /* 喜欢的人列表适配器 */
    private val lookAdapter by lazy {
        ListLookAdapter(requireContext(), likeList, false).apply {
            itemClickListener = (object : ListLookAdapter.OnItemClickListener {
                override fun onClickAccost(position: Int) {
                    // Accost uses an explicit 1000 ms double-click window; the other buttons use
                    // the default window.
                    if (Utils.isFastDoubleClick(1000)) {
                        return
                    }
                    if (!checkService.checkRealCertify()) {
                        return
                    }
                    greetPosition = position
                    greetTargetId = likeList[position].getUser_id()
                    likePresenter.strangerHi(likeList[position].getUser_id())
                }

                override fun onClickVideo(position: Int) {
                    if (Utils.isFastDoubleClick()) {
                        return
                    }
                    if (!checkService.checkRealCertify()) {
                        return
                    }
                    targetId = likeList[position].getUser_id()
                    // When getSex returns 1, the diamond balance is checked first and onFemaleCost
                    // decides. Any other value starts the video call directly.
                    if (loginService.getSex() == 1) {
                        likePresenter.checkConsumption(targetId, "videoCall")
                    } else {
                        likePresenter.videoContact(requireContext(), targetId)
                    }
                }

                override fun onClickMessage(position: Int) {
                    if (Utils.isFastDoubleClick()) {
                        return
                    }
                    if (!checkService.checkRealCertify()) {
                        return
                    }
                    targetId = likeList[position].getUser_id()
                    likePresenter.smsContact(requireContext(), targetId)
                }

                override fun onClickAvatar(position: Int) {
                    // Avatar clicks skip both the double-click and the certification checks.
                    routerService.routeToPath(requireContext(),"ui/personal/detail",mapOf("targetId" to likeList[position].getUser_id()))
                }
            })

        }
    }

    override fun onFemaleCost(femaleCostBean: FemaleCostBean) {
        // The call goes ahead only if the balance covers the minimum video cost. For example, 50
        // remaining against a 100 minimum shows the pay popup, while 100 against 100 proceeds with
        // targetId.
        if (femaleCostBean.getRemainDiamonds() < femaleCostBean.getMinVideoCost()) {
            showChangePopup()
        } else {
            likePresenter.videoContact(requireContext(), targetId)
        }
    }

    /**
     * A refresh result replaces the whole list. An empty result shows the "nothing" text and
     * leaves the list empty. likeList is cleared before addData so that old rows do not stay.
     */
    override fun responseLike(likeBeans: MutableList<LikeBean>) {
        srl_like.finishRefresh()
        if (likeBeans.isEmpty()) {
            tv_nothing.visibility = View.VISIBLE
            tv_nothing.text = "暂无喜欢你的人，快去找人聊聊吧~"
        } else {
            tv_nothing.visibility = View.GONE
        }
        likeList.clear()
        lookAdapter.addData(likeBeans)
    }

    override fun responseMoreLike(likeBeans: MutableList<LikeBean>) {
        // Appends the page without clearing; an empty page adds nothing.
        srl_like.finishLoadMore()
        lookAdapter.addData(likeBeans)
    }

    override fun onStrangerHi(type: Int, errMsg: String) {
        // Type 0 shows any message and marks the greeted row as chatted. Type 1 shows the pay
        // popup, and type 2 shows the error. Type 3 routes to greeting setup, and type 4 opens SMS
        // with greetTargetId. Any other type is ignored.
        when (type) {
            0 -> {
                if (errMsg.isNotEmpty()) {
                    toastLong(errMsg)
                }
                lookAdapter.setChatStatus(greetPosition, true)
            }
            1 -> {
                LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
            }
            2 -> {
                toastLong(errMsg)
            }
            3 -> {
                toast("请设置招呼语")
                routerService.routeToPath(context,"ui/greeting/record")
            }
            4 -> {
                likePresenter.smsContact(requireContext(), greetTargetId)
            }
        }
    }

    private fun showChangePopup() {
        // Posts the same bus event as onStrangerHi type 1.
        LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
    }

    /**
     * These lifecycle overrides only delegate to the base class.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }



}

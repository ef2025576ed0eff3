/*
 * Shows the user's "liked" list in a pull-to-refresh RecyclerView, loading pages through the
 * injected presenter, which answers via the responseLike, responseMoreLike, onFemaleCost and
 * onStrangerHi callbacks. Item taps open a profile, start a message or video contact, or send a
 * greeting, after guards against fast double clicks and a real-certification check. Click handlers
 * store the chosen target id (and, for greetings, the row position) in fields, because the later
 * callbacks read those fields instead of receiving them back. The presenter is attached in
 * onCreateView and detached in onDestroy.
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
import com.pelrezo.base.utils.Utils
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

/**
 * 我喜欢的
 */
@EFragment
class ILikeFragment : BaseMainFragment(), ILikeActivity {

    /**
     * Backing list shared with the adapter and indexed by click position; it is cleared on a full
     * refresh.
     */
    private val likeList: MutableList<LikeBean> by lazy {
        ArrayList<LikeBean>()
    }

    /**
     * Built lazily on first access, which happens in initView when it is set on the RecyclerView,
     * so requireContext() is only called once the fragment has a context.
     */
    private val lookAdapter: ListLookAdapter by lazy {
        ListLookAdapter(requireContext(), likeList, true).apply {
            itemClickListener = (object : ListLookAdapter.OnItemClickListener {

                override fun onClickAvatar(position: Int) {
                    routerService.routeToPath(
                        requireContext(),
                        "ui/personal/detail",
                        mapOf(
                            "targetId" to likeList[position].followed_id
                        )
                    )
                }

                override fun onClickMessage(position: Int) {
                    if (Utils.isFastDoubleClick() || !checkService.checkRealCertify()) {
                        return
                    }
                    // Stored in the field rather than passed along, because onFemaleCost later
                    // starts the video call with this value.
                    targetId = likeList[position].followed_id
                    likePresenter.smsContact(this@ILikeFragment.requireContext(), targetId)
                }

                override fun onClickVideo(position: Int) {
                    if (Utils.isFastDoubleClick() || !checkService.checkRealCertify()) return
                    targetId = likeList[position].followed_id
                    // Only when getSex() returns 1 is a consumption check done first; the call
                    // then continues in onFemaleCost. Any other value starts the video contact
                    // immediately.
                    if (loginService.getSex() == 1) {
                        likePresenter.checkConsumption(targetId, "videoCall")
                    } else {
                        likePresenter.videoContact(this@ILikeFragment.requireContext(), targetId)
                    }
                }

                override fun onClickAccost(position: Int) {
                    if (Utils.isFastDoubleClick(1000) || !checkService.checkRealCertify()) {
                        return
                    }
                    // Both values are kept for onStrangerHi: the position updates that row's greet
                    // button, and the id is used when the reply code is 4.
                    greetPosition = position
                    greetTargetId = likeList[position].followed_id
                    likePresenter.strangerHi(likeList[position].followed_id)
                }
            })
        }
    }

    private lateinit var srl_like: SmartRefreshLayout
    private lateinit var rv_like: RecyclerView
    private lateinit var tv_tishi: TextView
    private lateinit var tv_nothing: TextView

    /**
     * Last target chosen by a message or video tap; it stays empty until the first such tap.
     */
    private var targetId = ""
    private var greetPosition: Int = 0
    private var greetTargetId = ""

    @Inject
    lateinit var likePresenter: ILikePresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var checkService: ICheckService

    override fun registerPortalMenu() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_like
    }

    /**
     * Finds the views, attaches the adapter, wires refresh and load-more to the presenter, and
     * then requests the first page, so the list loads as soon as the view is set up.
     */
    override fun initView(view: View?) {
        srl_like = view!!.findViewById(R.id.srl_like)
        rv_like = view!!.findViewById(R.id.rv_like)
        tv_tishi = view!!.findViewById(R.id.tv_tishi)
        tv_nothing = view!!.findViewById(R.id.tv_nothing)
        tv_tishi.text = "你喜欢的人，会出现在此列表"
        rv_like.layoutManager = MyLinearLayoutManager(requireContext())
        rv_like.adapter = lookAdapter
        srl_like.setOnRefreshListener { likePresenter.getLikeList("like", true) }
        srl_like.setOnLoadMoreListener { likePresenter.getMoreLikeList("like", true) }
        likePresenter.getLikeList("like", true)

    }

    override fun getLogTag(): String {
        return ILikeFragment::class.java.toString()
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, view: PortalMenuItem?) {

    }

    override fun onRefreshList(from: Int) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter is attached before delegating to the base class, and it is detached again
        // in onDestroy.
        likePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        likePresenter.onDestroy(this)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

    }

    /**
     * Handles a full refresh: it ends the refresh spinner, shows the empty hint only when the list
     * is empty, and clears the shared list before addData, so a refresh replaces the rows instead
     * of appending to them.
     */
    override fun responseLike(list: List<LikeBean>) {
        srl_like.finishRefresh()
        if (list.isEmpty()) {
            tv_nothing.visibility = View.VISIBLE
            tv_nothing.text = "暂无你喜欢的人，快去找人聊聊吧~"
        } else {
            tv_nothing.visibility = View.GONE
        }
        likeList.clear()
        lookAdapter.addData(list)
    }

    /**
     * Appends a further page without clearing the list; the empty hint is left unchanged.
     */
    override fun responseMoreLike(list: List<LikeBean>) {
        srl_like.finishLoadMore()
        lookAdapter.addData(list)
    }


    override fun onFemaleCost(
        femaleCostBean: FemaleCostBean
    ) {
        // A strict comparison: with 5 remaining and a minimum of 10, the recharge popup is shown;
        // with 10 and 10, the call to the stored targetId goes ahead.
        if (femaleCostBean.remainDiamonds < femaleCostBean.minVideoCost) {
            showChangePopup()
        } else {
            likePresenter.videoContact(requireContext(), targetId)
        }
    }

    // 显示充值方案
    private fun showChangePopup() {
        // Posts to the shared event-bus key, so any observer of "key_show_pay_popup" reacts; the
        // fragment does not show the popup itself.
        LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
    }

    /**
     * Reacts to the greeting result. Code 0 marks the stored row as greeted, 1 asks for a
     * recharge, 2 shows the message, 3 opens the greeting-record screen, and 4 falls back to a
     * message contact with the greeted user. Any other code is ignored.
     */
    override fun onStrangerHi(code: Int, msg: String) {
        when (code) {
            0 -> {
                if (msg.isNotEmpty()) toastLong(msg)
                // 更改打招呼的按鈕狀態
                lookAdapter.setChatStatus(greetPosition, true)
            }
            1 ->  // 弹充值popup
                showChangePopup()
            2 ->
                toastLong(msg)
            3 -> {
                toast("请设置招呼语")
                routerService.routeToPath(context, "ui/greeting/record")
            }
            4 ->
                likePresenter.smsContact(requireContext(), greetTargetId)
        }
    }

    companion object {
        private val logger = Logger.getLogger(ILikeFragment::class.java)
    }
}

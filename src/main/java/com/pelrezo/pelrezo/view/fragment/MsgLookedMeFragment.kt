/*
 * Shows a refreshable list of users of the "beLooked" kind, where each row has video, message,
 * greeting and avatar actions. Pull-to-refresh and the first load call likePresenter.getLikeList,
 * and the presenter answers through responseLike; load-more goes through getMoreLikeList and
 * responseMoreLike. Row taps save the target user in fields, because the presenter's later
 * callbacks (onFemaleCost, onStrangerHi) read those fields again. The presenter is bound in
 * onCreateView and unbound in onDestroy.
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

@EFragment
open class MsgLookedMeFragment : BaseMainFragment(), ILikeActivity {

    /**
     * likePresenter is already used in onCreateView, so these fields must be injected before the
     * view is created.
     */
    @Inject
    lateinit var likePresenter: ILikePresenter

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var checkService: ICheckService

    /**
     * 看过我的人列表
     */
    val likeList: MutableList<LikeBean> by lazy {
        // The same list instance is given to ListLookAdapter, so the fragment and the adapter
        // share one backing list.
        mutableListOf<LikeBean>()
    }

    /**
     * Built lazily so that requireContext() runs only on first use (initView), when the fragment
     * is attached.
     */
    private val lookAdapter by lazy {
        ListLookAdapter(requireContext(), likeList, false).apply {
            itemClickListener = (object : ListLookAdapter.OnItemClickListener {
                override fun onClickVideo(position: Int) {
                    if (Utils.isFastDoubleClick()) {
                        return
                    }
                    if (!checkService.checkRealCertify()) {
                        return
                    }
                    // Guards against a position that no longer exists in likeList, for example
                    // after a refresh shrank the list.
                    if (position <= likeList.size - 1) {
                        targetId = likeList[position].user_id
                        // When sex is 1, the call waits for a cost check whose answer arrives in
                        // onFemaleCost; otherwise the video contact starts at once.
                        if (loginService.sex == 1) {
                            likePresenter.checkConsumption(targetId, "videoCall")
                        } else {
                            likePresenter.videoContact(requireContext(), targetId)
                        }
                    }
                }

                override fun onClickMessage(position: Int) {
                    if (Utils.isFastDoubleClick()) {
                        return
                    }
                    if (!checkService.checkRealCertify()) {
                        return
                    }
                    targetId = likeList[position].user_id
                    likePresenter.smsContact(requireContext(), targetId)
                }

                override fun onClickAccost(position: Int) {
                    // Uses a 1000 ms double-tap window instead of the default used by the other
                    // buttons.
                    if (Utils.isFastDoubleClick(1000)) {
                        return
                    }
                    if (!checkService.checkRealCertify()) {
                        return
                    }
                    // Both values are stored for onStrangerHi; a second greeting tap before the
                    // reply overwrites them.
                    greetPosition = position
                    greetTargetId = likeList[position].user_id
                    likePresenter.strangerHi(likeList[position].user_id)
                }

                override fun onClickAvatar(position: Int) {
                    routerService.routeToPath(requireContext(), "ui/personal/detail", mapOf("targetId" to likeList[position].user_id))
                }
            })
        }
    }

    /**
     * Posts to the LiveEventBus key that the code also uses for onStrangerHi result 1; whoever
     * observes this key shows the popup.
     */
    private fun showChangePopup() {
        LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
    }

    /**
     * Written by the video and message taps, and read by onFemaleCost once the cost check returns.
     */
    private var targetId = ""

    private var greetPosition = 0
    private var greetTargetId = ""

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }

    override fun getLogTag(): String = MsgLookedMeFragment::class.java.toString()

    override fun registerPortalMenu() {
    }

    override fun initView(rootView: View?) {
        // The !! throws if the base class passes a null root view.
        rv_like = rootView!!.findViewById(R.id.rv_like)
        srl_like = rootView.findViewById(R.id.srl_like)
        tv_nothing = rootView.findViewById(R.id.tv_nothing)
        val linearManager = MyLinearLayoutManager(requireContext())
        rv_like.layoutManager = linearManager
        rv_like.adapter = lookAdapter
        // Refresh and the initial load use the same request, so both are answered by responseLike.
        srl_like.setOnRefreshListener { likePresenter.getLikeList("beLooked", false) }
        srl_like.setOnLoadMoreListener { likePresenter.getMoreLikeList("beLooked", false) }
        likePresenter.getLikeList("beLooked", false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_looked_me
    }

    /**
     * Handles the reply to strangerHi: 0 marks the row as chatted, 1 asks for the pay popup, 2
     * only shows msg, 3 opens the greeting setup, and 4 opens a message chat with the greeted
     * user.
     */
    override fun onStrangerHi(code: Int, msg: String) {
        when (code) {
            0 -> {
                if (msg.isNotEmpty()) {
                    toastLong(msg)
                }
                // Updates the row saved at tap time, not the row of any later tap.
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

    override fun onRefreshList(payType: Int) {
        // Only payType 9 reloads the list; every other value is ignored.
        if (payType == 9) {
            likePresenter.getLikeList("beLooked", false)
        }
    }

    /**
     * 列表刷新布局
     */
    private lateinit var srl_like: SmartRefreshLayout

    /**
     * 列表为空时的提示
     */
    private lateinit var tv_nothing: TextView


    /**
     * 主体列表
     */
    private lateinit var rv_like: RecyclerView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Binds the presenter to this view before the base class creates the layout; onDestroy
        // unbinds it.
        likePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        likePresenter.onDestroy(this)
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

    override fun onFemaleCost(femaleCostBean: FemaleCostBean) {
        // Example: with 5 remaining diamonds and a minVideoCost of 10, the pay popup is shown;
        // with 10 and 10 the video call goes ahead, because the check is strictly less-than.
        if (femaleCostBean.remainDiamonds < femaleCostBean.minVideoCost) {
            showChangePopup()
        } else {
            likePresenter.videoContact(requireContext(), targetId)
        }
    }

    override fun responseLike(likeList: MutableList<LikeBean>) {
        // The refresh spinner is stopped before the empty check, so it also stops when the result
        // is empty.
        srl_like.finishRefresh()
        if (likeList.isEmpty()) {
            tv_nothing.visibility = View.VISIBLE
            tv_nothing.text = "暂无访问你个人主页的人"
        } else {
            tv_nothing.visibility = View.GONE
        }
        // Empties the shared list first, so the old rows are dropped before the new page goes to
        // addData.
        this.likeList.clear()
        lookAdapter.addData(likeList)
    }

    override fun responseMoreLike(likeList: MutableList<LikeBean>) {
        // Load-more never clears the list or touches tv_nothing, so an empty page only ends the
        // loading indicator.
        srl_like.finishLoadMore()
        lookAdapter.addData(likeList)
    }

    companion object {
        private val logger: Logger = Logger.getLogger(MsgLookedMeFragment::class.java)
    }
}

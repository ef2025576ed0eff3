/*
 * Shows missed calls in a pull-to-refresh list, backed by an injected presenter that loads pages
 * with the "missed" filter and answers through responseCallLog and responseMoreCallLog. The
 * fragment attaches itself to the presenter in onCreateView and detaches in onDestroy, and it
 * reloads the first page on every resume. Tapping a row opens a profile route, tapping the avatar
 * starts messaging, and tapping video places a call. When getSex() returns 1, the call first goes
 * through a cost check, and onFemaleCost finishes it using the id stored in targetId.
 */
package com.pelrezo.pelrezo.view.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.CallLogResponse.CallLog
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.presenter.ICallLogMissedPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ICallLogMissedFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.CallLogAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrezo.base.utils.Utils
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

@EFragment
class CallLogMissedFragment : BaseMainFragment(), ICallLogMissedFragment {
    companion object {
        private val logger = Logger.getLogger(CallLogMissedFragment::class.java)
    }

    @Inject
    lateinit var callLogPresenter: ICallLogMissedPresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var checkService: ICheckService

    /**
     * Holds the user id from the last video tap, so onFemaleCost can dial it after the
     * asynchronous cost check returns.
     */
    private var targetId = ""

    lateinit var ll_nothing: LinearLayout

    @Inject
    lateinit var routerService: IRouterService

    /**
     * Passed to the adapter when it is built. The click handlers index into it by row position, so
     * it has to match the rows on screen.
     */
    val callLogList: MutableList<CallLog> by lazy { ArrayList<CallLog>() }

    private lateinit var rv_call_log: RecyclerView
    private lateinit var srl_call_log: SmartRefreshLayout
    /**
     * Built lazily because requireContext() throws before the fragment is attached. The first
     * access happens in initView.
     */
    private val adapter: CallLogAdapter by lazy {
        CallLogAdapter(requireContext(), callLogList).apply {
            itemClickListener = (object : CallLogAdapter.OnItemClickListener{
                override fun onClickAvatar(pos: Int) {
                    // Drops taps outside the list. With 3 items, size - 1 is 2, so position 3
                    // returns early.
                    if (Utils.isFastDoubleClick() || pos > callLogList.size -1) return
                    callLogPresenter.smsContact(requireContext(), callLogList[pos].userId)
                }

                override fun onClickVideo(pos: Int) {
                    // Checks run left to right, so checkRealCertify() is evaluated before the
                    // bounds test and only after the double-click filter passes.
                    if (Utils.isFastDoubleClick() || !checkService.checkRealCertify() || pos > callLogList.size -1) return
                    targetId = callLogList[pos].userId
                    if (targetId.isEmpty()) return
                    // For this value, the call waits on checkConsumption with "videoCall" and
                    // resumes in onFemaleCost. Otherwise, it dials at once.
                    if (loginService.getSex() == 1) {
                        callLogPresenter.checkConsumption(callLogList[pos].userId, "videoCall")
                    } else {
                        callLogPresenter.videoContact(requireContext(), callLogList[pos].userId)
                    }

                }

                override fun onClickItem(pos: Int) {
                    if (Utils.isFastDoubleClick() || pos > callLogList.size -1) return
                    routerService.routeToPath(requireContext(), "ui/personal/detail",
                        mapOf("targetId" to callLogList[pos].userId))
                }

            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_call_log

    override fun getLogTag(): String = CallLogMissedFragment::class.java.toString()

    override fun initView(rootView: View?) {
        srl_call_log = rootView!!.findViewById(R.id.srl_call_log)
        rv_call_log = rootView.findViewById(R.id.rv_call_log)
        ll_nothing = rootView.findViewById(R.id.ll_nothing)
        rv_call_log.layoutManager = MyLinearLayoutManager(requireContext())
        rv_call_log.adapter = adapter

        srl_call_log.apply {
            // A pull-down fetches the first page again, which reaches responseCallLog. Load-more
            // asks for the next page, which reaches responseMoreCallLog.
            setOnRefreshListener { callLogPresenter.getCallLog("missed") }
            setOnLoadMoreListener { callLogPresenter.getMoreCallLog("missed") }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attaches the presenter before the base class builds the view.
        callLogPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        callLogPresenter.onDestroy(this)
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
         // Fetches again on every resume, so the list stays current after returning to this
         // screen.
         callLogPresenter.getCallLog("missed")
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onRefreshCallLog() {
        callLogPresenter.getCallLog("missed")
    }

    override fun responseCallLog(success: Boolean, msg: String, list: MutableList<CallLog>?) {
        // Stops the spinner before the null check, so it also ends when no list comes back.
        srl_call_log.finishRefresh()
        if (list == null) return
        // An empty list shows ll_nothing but still goes on to clear the rows, so an empty reply
        // wipes the previous data.
        if (list.isNotEmpty() && list.size > 0) {
            ll_nothing.visibility = View.GONE
        } else {
            ll_nothing.visibility = View.VISIBLE
        }
        callLogList.clear()
        adapter.addData(list)
        adapter.notifyDataSetChanged()
    }

    override fun responseMoreCallLog(success: Boolean, msg: String, list: MutableList<CallLog>?) {
        srl_call_log.finishLoadMore()
        if (list == null) return
        // Appends the next page without touching ll_nothing or calling notifyDataSetChanged here.
        adapter.addData(list)
    }

    override fun onFemaleCost(femaleCostBean: FemaleCostBean) {
        // For example, 5 remaining diamonds against a 10 minimum posts the pay-popup event. A
        // balance of 10 or more dials targetId.
        if (femaleCostBean.remainDiamonds < femaleCostBean.minVideoCost) {
            LiveEventBus.get<Boolean>("key_show_pay_popup")
                .post(true)
        } else {
            callLogPresenter.videoContact(requireContext(), targetId)
        }
    }
}

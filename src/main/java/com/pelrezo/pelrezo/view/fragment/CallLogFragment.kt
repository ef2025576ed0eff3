/*
 * Shows the user's call history in a list with pull-to-refresh and load-more, passing every fetch
 * to the injected presenter, which answers through responseCallLog and responseMoreCallLog. The
 * adapter and the click handlers read the same callLogList, so item positions are indexes into
 * that list. A video click by a user whose sex is 1 first asks the presenter to check consumption;
 * the answer arrives in onFemaleCost, which calls the id saved in targetId. The presenter is
 * attached in onCreateView and detached in onDestroy.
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
import com.pelrezo.interfaces.beans.pelrezo.CallLogResponse
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.presenter.ICallLogPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ICallLogFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.CallLogAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrezo.base.utils.Utils
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

@EFragment
class CallLogFragment : BaseMainFragment(), ICallLogFragment {

    companion object{
        private  val logger :Logger = Logger.getLogger(CallLogFragment::class.java)
    }
    

    @Inject
    lateinit var loginService: ILoginService


    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var callLogPresenter: ICallLogPresenter

    private lateinit var srl_call_log: SmartRefreshLayout
    private lateinit var rv_call_log: RecyclerView

    lateinit var ll_nothing: LinearLayout

    /**
     * Holds the user id from the last video click, because the onFemaleCost callback does not
     * carry it; it stays empty until a video click passes the certification check.
     */
    var targetId = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_call_log
    }

    override fun getLogTag(): String {
        return CallLogFragment::class.java.toString()
    }

    /**
     * This list is handed to the adapter's constructor, and the click handlers index into it by
     * adapter position.
     */
    internal val callLogList: MutableList<CallLogResponse.CallLog> by lazy {
        mutableListOf<CallLogResponse.CallLog>()
    }
    private val adapter: CallLogAdapter by lazy {
        CallLogAdapter(this.requireContext(), callLogList).also {
            it.itemClickListener = (object : CallLogAdapter.OnItemClickListener {
                override fun onClickAvatar(position: Int) {
                    if (Utils.isFastDoubleClick()) return
                    // Ignores positions past the end; for example, with 3 entries, position 3
                    // returns here.
                    if (position > callLogList.size - 1) {
                        return
                    }
                    callLogPresenter.smsContact(requireContext(), callLogList[position].userId)
                }

                override fun onClickVideo(position: Int) {
                    if (Utils.isFastDoubleClick()) return
                    // If real-name certification fails, the handler returns before targetId is
                    // changed or any call is started.
                    if (!checkService.checkRealCertify()) return
                    targetId = callLogList[position].userId
                    // When sex is 1, the call waits on a "videoCall" consumption check whose
                    // result reaches onFemaleCost; otherwise the video call starts at once.
                    if (loginService.sex == 1) {
                        callLogPresenter.checkConsumption(callLogList[position].userId, "videoCall")
                    } else {
                        callLogPresenter.videoContact(requireContext(), callLogList[position].userId)
                    }
                }

                override fun onClickItem(position: Int) {
                    if (Utils.isFastDoubleClick()) return
                    routerService.routeToPath(this@CallLogFragment.requireContext(), "ui/personal/detail",
                            mapOf("targetId" to callLogList[position].userId))


                }

            })
        }
    }

    override fun registerPortalMenu() {

    }

    override fun onPortletMenuItemClick(item: MenuItem?, entity: PortalMenuItem?) {

    }


    /**
     * Assumes the view is non-null, binds the refresh and load-more listeners to the presenter's
     * "all" queries, then starts the first load.
     */
    override fun initView(view:View?) {
        srl_call_log = view!!.findViewById(R.id.srl_call_log)
        rv_call_log = view!!.findViewById(R.id.rv_call_log)
        ll_nothing = view!!.findViewById(R.id.ll_nothing)

        val layoutManager = MyLinearLayoutManager(requireContext())
        rv_call_log.layoutManager = layoutManager
        rv_call_log.adapter = adapter
        srl_call_log.setOnRefreshListener {
            callLogPresenter.getCallLog("all")
        }

        srl_call_log.setOnLoadMoreListener {
            callLogPresenter.getMoreCallLog("all")
        }

        callLogPresenter.getCallLog("all")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        // Registers this fragment with the presenter before the view is built; onDestroy undoes
        // this.
        callLogPresenter.onCreate(this)


        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        callLogPresenter.onDestroy(this)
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

    override fun onRefreshCallLog() {
        callLogPresenter.getCallLog("all")
    }

    /**
     * The refresh spinner is stopped before the null check, so it ends even when no list comes
     * back; a null list leaves the shown items unchanged.
     */
    override fun responseCallLog(ok: Boolean, errorDes: String, list: List<CallLogResponse.CallLog>?) {
        srl_call_log.finishRefresh()
        if (list == null) {
            return
        }

        // The empty placeholder is only hidden here and is never shown again by this method, so an
        // empty result clears the list but leaves the placeholder as it was.
        if (!list.isNullOrEmpty() && list.size > 0) {
            ll_nothing.visibility = View.GONE
        }

        // Clearing before adding makes a refresh replace the items rather than append to them.
        callLogList.clear()
        adapter.addData(list)


    }

    override fun responseMoreCallLog(ok: Boolean, errorDes: String, list: List<CallLogResponse.CallLog>?) {
        srl_call_log.finishLoadMore()
        if (list == null) {
            return
        }
        // Load-more appends the new page to the existing items without clearing them.
        adapter.addData(list)

    }

    override fun onFemaleCost(femaleCostBean : FemaleCostBean) {
        // With 5 diamonds and a minimum cost of 10, the pay popup event is posted; when the two
        // values are equal, the video call to targetId goes ahead.
        if (femaleCostBean.remainDiamonds < femaleCostBean.minVideoCost) {
            LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
        } else {
            callLogPresenter.videoContact(requireContext(), targetId)
        }
    }

}

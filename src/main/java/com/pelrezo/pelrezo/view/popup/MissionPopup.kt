/*
 * Shows a centered popup that lists missions and shows a total count and an incomplete count.
 * onCreate injects the presenter, hands this popup to it, then binds the views and fills the list
 * from the constructor arguments. onMissionResponse later replaces the list and both counters with
 * the presenter's data. Tapping start on a row posts true under "key_start_mission" on
 * LiveEventBus and closes the popup, and onDestroy detaches the presenter.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.pelrezo.MissionBean
import com.pelrezo.interfaces.view.IMissionPopup
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.MissionAdapter
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.interfaces.presenter.IMissionPresenter
import javax.inject.Inject
import org.apache.log4j.Logger

class MissionPopup(context: Context, val total: Int, val incompleted: Int, val missions: List<MissionBean>) :
    CenterPopupView(context), IMissionPopup {

    /**
     * This one list instance is shared with the adapter, so updates clear and refill it in place
     * rather than replacing it.
     */
    private val missionList: MutableList<MissionBean> by lazy { arrayListOf<MissionBean>() }

    private lateinit var rv_mission: RecyclerView
    private lateinit var iv_close: ImageView
    private lateinit var tv_total: TextView
    private lateinit var tv_incompleted: TextView

    /**
     * Built on first use in initView; a row's start action posts the bus event before dismissing.
     */
    private val adapter: MissionAdapter by lazy {
        MissionAdapter(context, missionList).apply {
            itemClickListener = object : MissionAdapter.OnItemClickListener {
                override fun onStartMission(position: Int, mission: MissionBean) {
                    LiveEventBus.get<Boolean>("key_start_mission").post(true)
                    dismiss()
                }
            }
        }
    }

    @Inject
    lateinit var missionPresenter: IMissionPresenter

    override fun onCreate() {
        super.onCreate()
        // Injection must come before the next line, or reading the lateinit missionPresenter
        // throws.
        ComponentUtils.inject(this, context)
        missionPresenter.onCreate(this)
        initView()
    }

    private fun initView() {
        rv_mission = findViewById(R.id.rv_mission)
        iv_close = findViewById(R.id.iv_close)
        tv_total = findViewById(R.id.tv_total)
        tv_incompleted = findViewById(R.id.tv_incompleted)

        val layoutManager = MyLinearLayoutManager(context)
        rv_mission.layoutManager = layoutManager
        rv_mission.adapter = adapter

        iv_close.setOnClickListener {
            dismiss()
        }

        // Copies the constructor's missions so later responses can clear the list without touching
        // the caller's list.
        missionList.clear()
        missionList.addAll(missions)
        adapter.notifyDataSetChanged()

        val size = missions.size
        // Each mission's status is read, but the value is not used
        for (bean in missionList) {
            bean.daily_task_log_status
        }

        // The total shown is the list size, so five missions display "5" whatever the
        // constructor's total was.
        tv_total.text = size.toString()
        tv_incompleted.text = incompleted.toString()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.fragment_mission
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun getMaxWidth(): Int {
        // A factor of 1 keeps the full app width, so a 1080 px wide app gives 1080.
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        missionPresenter.onDestroy(this)
    }

    override fun toast(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * Writes to views bound in initView, so it must only run after onCreate has finished.
     */
    override fun onMissionResponse(total: Int, incompleted: Int, missions: List<MissionBean>) {
        missionList.clear()
        missionList.addAll(missions)
        adapter.notifyDataSetChanged()

        val size = missions.size
        // Each mission's status is read, but the value is not used
        for (bean in missionList) {
            bean.daily_task_log_status
        }

        tv_total.text = size.toString()
        tv_incompleted.text = incompleted.toString()
    }

    companion object {
        private val logger: Logger = Logger.getLogger(MissionPopup::class.java)
    }

}

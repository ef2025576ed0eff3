/*
 * Lists the people online, with pull-to-refresh and load-more both going through the presenter. A
 * tap on an avatar routes to the person page, and a message tap asks the presenter for a chat. A
 * video tap from a user whose getSex() is 1 first goes through checkConsumption, and the call
 * continues in onFemaleCost; other users call directly. targetId carries the chosen person from
 * the tap to that later callback.
 */
package com.pelrezo.pelrezo.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.presenter.IOnlinePresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IOnlineActivity
import com.pelrezo.pelrezo.adapter.OnlineAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.androidannotations.annotations.EActivity

/**
 * The people online now: open a page, chat, or (a man, after the balance check) video call.
 */
@EActivity
open class OnlineActivity : BaseAppCompactActivity(), IOnlineActivity {

    @Inject
    lateinit var onlinePresenter: IOnlinePresenter

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var loginService: ILoginService

    lateinit var srl_online: SmartRefreshLayout
    lateinit var rv_online: RecyclerView
    lateinit var ll_nothing: LinearLayout
    lateinit var tv_tishi: TextView

    private val onlineList = mutableListOf<ClientBean>()

    /**
     * Empty until the first video tap. Each tap overwrites it, so a late onFemaleCost calls
     * whoever was tapped last.
     */
    private var targetId = ""

    private val onlineAdapter: OnlineAdapter by lazy {
        OnlineAdapter(this, onlineList).apply {
            itemClickListener = object : OnlineAdapter.OnItemClickListener {
                override fun onClickAvatar(position: Int) {
                    // Passes the id under the "targetId" key, the same key PersonalDetailActivity
                    // reads from its intent.
                    routerService.routeToPath(this@OnlineActivity, "ui/personal/detail", mapOf("targetId" to onlineList[position].id))
                }

                override fun onClickMessage(position: Int) {
                    // Debounced like onClickVideo, so a quick second tap sends nothing.
                    if (Utils.isFastDoubleClick()) return
                    onlinePresenter.smsContact(this@OnlineActivity, onlineList[position].id)
                }

                override fun onClickVideo(position: Int) {
                    if (Utils.isFastDoubleClick()) return
                    targetId = onlineList[position].id
                    // Only sex 1 is checked against the balance before calling.
                    if (loginService.getSex() == 1) {
                        onlinePresenter.checkConsumption(targetId, "videoCall")
                    } else {
                        onlinePresenter.videoContact(this@OnlineActivity, targetId)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        onlinePresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        onlinePresenter.onDestroy(this)
    }

    fun initView() {
        createCenterTitle("在线的人")
        tv_tishi.text = "当前在线的人，会出现在此列表"
        rv_online.layoutManager = LinearLayoutManager(this)
        rv_online.adapter = onlineAdapter
        // Refresh reloads the first page and load-more asks for the next one; each has its own
        // response callback.
        srl_online.setOnRefreshListener { onlinePresenter.getOnlineList() }
        srl_online.setOnLoadMoreListener { onlinePresenter.getMoreOnlineList() }
        onlinePresenter.getOnlineList()
    }

    override fun responseOnline(bean: List<ClientBean>) {
        srl_online.finishRefresh()
        // The empty-state view follows the refreshed list only; responseMoreOnline never changes
        // it.
        ll_nothing.visibility = if (bean.isEmpty()) View.VISIBLE else View.GONE
        onlineList.clear()
        onlineList.addAll(bean)
        onlineAdapter.notifyDataSetChanged()
    }

    override fun responseMoreOnline(bean: List<ClientBean>) {
        srl_online.finishLoadMore()
        // Appends the page through the adapter instead of replacing rows.
        onlineAdapter.addData(bean)
    }

    override fun onFemaleCost(bean: FemaleCostBean) {
        // With 10 remaining against a minimum of 20, the pay popup is requested on
        // "key_show_pay_popup". Equal values proceed to the call.
        if (bean.remainDiamonds < bean.minVideoCost) {
            LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
        } else {
            onlinePresenter.videoContact(this, targetId)
        }
    }
}

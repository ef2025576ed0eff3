/*
 * Shows the guard ranking of targetId. It loads from the presenter on every onResume and on each
 * pull. onGuardResponse refills the shared guards list, toggles the empty view and finds the
 * signed-in user in the returned order to build the rank line. When targetId is the user's own id,
 * initView hides the gift button and the rank line. Otherwise onSendGift posts targetId on the
 * "key_show_gift_popup" event channel. Tapping an avatar routes to "ui/personal/detail" with that
 * guard's id.
 */
package com.pelrezo.pelrezo.view.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.GuardBean
import com.pelrezo.interfaces.presenter.IGuardListPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IGuardListActivity
import com.pelrezo.pelrezo.adapter.ListGuardAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.androidannotations.annotations.EActivity

/**
 * The guards of the user of extra "targetId": who spent the most coins on them. On someone else's
 * list the user sees their own place and can send a gift to climb it.
 */
@EActivity
open class GuardListActivity : BaseAppCompactActivity(), IGuardListActivity {

    @Inject
    lateinit var guardPresenter: IGuardListPresenter

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var loginService: ILoginService

    lateinit var iv_send_gift: ImageView
    lateinit var srl_guard: SmartRefreshLayout
    lateinit var rv_guard_list: RecyclerView
    lateinit var ll_rank: LinearLayout
    lateinit var tv_rank: TextView
    lateinit var ll_nothing: LinearLayout

    private val guards = mutableListOf<GuardBean>()

    /**
     * Without the extra, the screen shows the signed-in user's own list. The value is read once
     * and then fixed for the activity's life.
     */
    private val targetId: String by lazy { intent.getStringExtra("targetId") ?: loginService.getUserId() }

    private val guardAdapter: ListGuardAdapter by lazy {
        ListGuardAdapter(this, guards).apply {
            itemClickListener = object : ListGuardAdapter.OnItemClickListener {
                override fun onClickAvatar(position: Int) {
                    // position indexes guards directly, so it holds only while the adapter and
                    // guards contain the same rows.
                    routerService.routeToPath(this@GuardListActivity, "ui/personal/detail", mapOf("targetId" to guards[position].id))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        guardPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        guardPresenter.onDestroy(this)
    }

    fun initView() {
        createCenterTitle("守护榜")
        // This is true whenever the extra was absent, since targetId then falls back to this same
        // id.
        val own = targetId == loginService.getUserId()
        iv_send_gift.visibility = if (own) View.GONE else View.VISIBLE
        ll_rank.visibility = if (own) View.GONE else View.VISIBLE
        rv_guard_list.layoutManager = LinearLayoutManager(this)
        rv_guard_list.adapter = guardAdapter
        // The ranking comes in one load, so only pull-to-refresh is offered.
        srl_guard.setEnableLoadMore(false)
        srl_guard.setOnRefreshListener { guardPresenter.requestGuard(targetId) }
    }

    fun onSendGift() {
        LiveEventBus.get<String>("key_show_gift_popup").post(targetId)
    }

    fun onCharge() {
        routerService.routeToPath(this, "ui/charge/main")
    }

    /**
     * Loaded at each return to the screen, so a gift just sent shows.
     */
    override fun onResume() {
        super.onResume()
        guardPresenter.requestGuard(targetId)
    }

    override fun onGuardResponse(ls: List<GuardBean>) {
        // Ends the pull spinner whether the load came from a pull or from onResume.
        srl_guard.finishRefresh()
        guards.clear()
        guards.addAll(ls)
        guardAdapter.notifyDataSetChanged()
        ll_nothing.visibility = if (ls.isEmpty()) View.VISIBLE else View.GONE
        // The returned order is taken as the ranking. If the user is the third entry, place is 2
        // and the text says 第3位. A place of -1 means the user is not on the list.
        val place = ls.indexOfFirst { it.id == loginService.getUserId() }
        tv_rank.text = if (place < 0) "你还未上榜，送礼物即可守护TA" else "你是TA的第${place + 1}位守护"
    }

    override fun onMessageResponse(message: String) {
        // Failures end the spinner too, and the current rows are kept.
        srl_guard.finishRefresh()
        toast(message)
    }
}

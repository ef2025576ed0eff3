/*
 * Lists one person's moments, with pull-to-refresh and paging through the presenter. targetId
 * falls back to the logged-in user when the extra is absent. userType sets the title and is passed
 * to the adapter, whose callbacks open a video in the player or confirm and request a deletion.
 * Refresh results replace momentList and toggle the empty view, load-more results are added
 * through the adapter, and a delete result can trigger a fresh load.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.pelrezo.MomentBean
import com.pelrezo.interfaces.presenter.IMomentPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IMomentActivity
import com.pelrezo.pelrezo.adapter.MomentAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.androidannotations.annotations.EActivity

/**
 * A person's moments ("ui/mine/moment"): extras "targetId" (whose) and "userType" (1 = the user's
 * own, which may be deleted).
 */
@EActivity(resName = "activity_moment")
open class MomentActivity : BaseAppCompactActivity(), IMomentActivity {

    @Inject
    lateinit var momentPresenter: IMomentPresenter

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var loginService: ILoginService

    lateinit var rv_moment: RecyclerView
    lateinit var srl_moment: SmartRefreshLayout
    lateinit var ll_nothing: LinearLayout
    lateinit var ll_back: LinearLayout
    lateinit var mTvTitleContent: TextView

    /**
     * The list handed to MomentAdapter; each refresh clears and refills it in place.
     */
    private val momentList = ArrayList<MomentBean>()

    /**
     * Lazy, so the intent is read on first use; a missing extra means the logged-in user's own
     * moments.
     */
    private val targetId: String by lazy { intent.getStringExtra("targetId") ?: loginService.userId }

    private val userType: Int by lazy { intent.getIntExtra("userType", 0) }

    private val momentAdapter: MomentAdapter by lazy {
        MomentAdapter(this, userType, momentList).apply {
            itemClickListener = object : MomentAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, isVideo: Boolean) {
                    // Ignores positions at or beyond momentList.size, so such an index never
                    // reaches the list lookups below.
                    if (position > momentList.size - 1) return
                    routerService.routeToPath(
                        this@MomentActivity, "ui/video/play", mapOf(
                            "url" to momentList[position].video, "targetId" to targetId,
                            "videoId" to momentList[position].id, "hasLiked" to momentList[position].has_liked
                        )
                    )
                }

                override fun onItemDelete(id: String) {
                    // Deletion waits for the 删除 button; the showLoading here pairs with
                    // hideLoading in onDeleteComplete.
                    XPopup.Builder(this@MomentActivity).asConfirm("温馨提示", "删除该动态？", "取消", "删除", {
                        showLoading("正在删除..")
                        momentPresenter.deleteMoment(id)
                    }, {}, false).show()
                }

                override fun onMoreMoment() {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        momentPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        momentPresenter.onDestroy(this)
    }

    fun initView() {
        mTvTitleContent.text = if (userType == 1) "我的动态" else "TA的动态"
        ll_back.setOnClickListener { finish() }
        rv_moment.layoutManager = MyLinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        rv_moment.adapter = momentAdapter
        srl_moment.setOnRefreshListener { momentPresenter.refreshMoment(targetId) }
        // Passes momentList.size as the offset for the next page.
        srl_moment.setOnLoadMoreListener { momentPresenter.loadMoreMoment(momentList.size, targetId) }
        momentPresenter.refreshMoment(targetId)
    }

    override fun onRefreshComplete(bean: MutableList<MomentBean>?, isNextPage: Boolean, tag: String) {
        srl_moment.finishRefresh()
        // On failure or a null list the message is shown and the current moments stay on screen.
        if (!isNextPage || bean == null) {
            toast(tag)
            return
        }
        momentList.clear()
        momentList.addAll(bean)
        momentAdapter.notifyDataSetChanged()
        ll_nothing.visibility = if (momentList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onLoadMoreComplete(bean: MutableList<MomentBean>?, b: Boolean, s: String) {
        srl_moment.finishLoadMore()
        if (!b || bean == null) {
            toast(s)
            return
        }
        momentAdapter.addData(bean)
    }

    override fun onDeleteComplete(isFirst: Boolean, tag: String) {
        hideLoading()
        toast(tag)
        // Reloads from the first page only when isFirst is true; otherwise only the message is
        // shown.
        if (isFirst) momentPresenter.refreshMoment(targetId)
    }
}

/*
 * Shows one user's moments in a vertical RecyclerView and sends the list's actions to an injected
 * presenter. Fragment lifecycle calls are passed on to the presenter, and each onResume asks it to
 * refresh the moments for targetId. Results come back through the IMomentActivity callbacks, where
 * onRefreshComplete fills the list the adapter was built with. Tapping an item routes to the video
 * player with that item's data, and deleting asks for confirmation before calling the presenter.
 */
package com.pelrezo.pelrezo.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.pelrezo.MomentBean
import com.pelrezo.interfaces.presenter.IMomentPresenter
import com.pelrezo.interfaces.view.IMomentActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.MomentAdapter
import com.lxj.xpopup.XPopup
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import com.pelrezo.interfaces.router.IRouterService

/**
 * 朋友圈列表对应的Fragment
 */
@EFragment
open class MomentFragment : FilterFragment(), IMomentActivity {

    @Inject
    lateinit var momentPresenter: IMomentPresenter

    @Inject
    lateinit var routerService: IRouterService

    lateinit var rv_moment: RecyclerView
    lateinit var tv_nothing: TextView

    var userType: Int = 0

    private val linearLayoutManager: MyLinearLayoutManager by lazy {
        MyLinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
    }

    internal val momentList: MutableList<MomentBean> by lazy { mutableListOf<MomentBean>() }


    /**
     * The adapter is built on first access, so it takes userType as it is at that moment; userType
     * must be set before initView runs. It is built with momentList, the list onRefreshComplete
     * refills.
     */
    private val momentAdapter: MomentAdapter by lazy {
        MomentAdapter(requireContext(), userType, momentList, true).apply {
            itemClickListener = (object : MomentAdapter.OnItemClickListener {
                override fun onItemClick(position: Int,hasLiked: Boolean) {
                    // Positions past the end are ignored; with three moments, position 3 returns
                    // without routing.
                    if (position > momentList.size - 1) {
                        return
                    }

                    val videoUrl = momentList[position].video
                    routerService.routeToPath(
                            requireContext(),
                            "ui/video/play",
                            mapOf(Pair("url", videoUrl),Pair("targetId", targetId),
                                    Pair("videoId", momentList[position].id),
                                    Pair("hasLiked", momentList[position].has_liked))
                    )
                }


                override fun onItemDelete(id: String) {
                    val builder = XPopup.Builder(requireContext())
                    // Loading is shown before deleteMoment is called; the cancel lambda does
                    // nothing.
                    builder.asConfirm("温馨提示", "删除该动态？", "取消", "删除", {
                        showLoading("正在删除..")
                        momentPresenter.deleteMoment(id)
                    }, {
                    }, false)
                            .show()
                }

                override fun onMoreMoment() {
                }
            })
        }
    }


    /**
     * From Java, the setter for targetId is named setId.
     */
    @set:JvmName("setId")
    final var targetId:String? = ""
    var nickname:String? = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_moment
    }

    override fun initView(view: View?) {
        if (view == null) {
            return
        }

        rv_moment = view.findViewById(R.id.rv_moment)
        rv_moment.layoutManager = linearLayoutManager
        rv_moment.adapter = momentAdapter

        tv_nothing = view.findViewById(R.id.tv_nothing)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this fragment as its view, so its results arrive in the callbacks
        // below.
        momentPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        momentPresenter.onDestroy(this)
    }

    override fun onResume() {
        super.onResume()
        // This throws if targetId has been set to null; the default empty string passes through.
        momentPresenter.refreshMoment(targetId!!)
    }

    override fun onRefreshComplete(moments: MutableList<MomentBean>?, success: Boolean, message: String) {
        if (!success || moments == null){
            toast(message)
            return
        }

        // An empty result changes neither the list nor tv_nothing. A non-empty one clears
        // momentList and then passes the new items to addData.
        if (moments.isNotEmpty()){
            tv_nothing.visibility = View.GONE
            momentList.clear()
            momentAdapter.addData(moments)
        }
    }

    override fun onLoadMoreComplete(moments: MutableList<MomentBean>?, success: Boolean, message: String) {

    }

    override fun onDeleteComplete(success: Boolean, message: String) {
    }
}

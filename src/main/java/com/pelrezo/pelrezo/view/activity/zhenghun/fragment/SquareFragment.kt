/*
 * Loads a paged list of entries from the web API into a RecyclerView, driven by a
 * SmartRefreshLayout. Pulling down resets pageIndex to 1 and requests with type 0, while loading
 * more increments pageIndex and requests with type 1. Each response is parsed with fastjson, and
 * its comma-separated image values are replaced with URLs signed by the OSS service. The first
 * page builds a fresh adapter; later pages are appended to it. The type value is carried into the
 * async callback so the matching indicator is closed, and a failed or empty load-more steps
 * pageIndex back so that page is asked for again.
 */
package com.pelrezo.pelrezo.view.activity.zhenghun.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.zhenghun.ZhengHunBean
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.zhenghun.ZhengHunAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import org.androidannotations.annotations.EFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 征婚-广场
 * 广场征婚信息列表，下拉刷新，上拉加载更多。
 */
@EFragment
class SquareFragment : BaseMainFragment() {
    lateinit var recycle_zhenghun:RecyclerView
    var zhengHunAdapter: ZhengHunAdapter? = null
    /**
     * One-based page counter shared by both listeners and the network callback; it is raised
     * before a load-more request and lowered again if that page fails or comes back empty.
     */
    var pageIndex = 1
    private var pageSize = 10
    lateinit var srl_moment:SmartRefreshLayout
    lateinit var ll_nothing:LinearLayout
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService


    override fun getLogTag(): String = SquareFragment::class.java.toString()

    override fun getLayoutId(): Int = R.layout.fragment_square

    override fun initView(view: View?) {
       recycle_zhenghun = view!!.findViewById(R.id.recycle_zhenghun)
        ll_nothing = view!!.findViewById(R.id.ll_nothing)
        srl_moment = view!!.findViewById(R.id.srl_moment)
        // Puts the layout into its refreshing state; the refresh listener set below is what issues
        // the first-page request.
        srl_moment.autoRefresh()
        srl_moment.setOnRefreshListener { refreshLayout ->
            pageIndex = 1
            getSeekingList(pageIndex,pageSize,0)
        }
        // Example: with pageIndex at 1, load-more asks for page 2; if that page fails or is empty,
        // pageIndex returns to 1.
        srl_moment.setOnLoadMoreListener { refreshLayout ->
            pageIndex++
            getSeekingList(pageIndex,pageSize,1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onPortletMenuItemClick(item: MenuItem?, portalMenuItem: PortalMenuItem?) {

    }

    /**
     * type 0 means refresh and anything else means load-more; it picks which indicator to close
     * and whether pageIndex is rolled back on failure.
     */
    private fun getSeekingList(pageNo:Int,pagerSize:Int,type:Int){
        webApi.getSeekingList(loginService.getToken(),pageNo,pagerSize).enqueue(object :
            Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
                Log.d("UpdateAvatarEs",t.message.toString())
                finishWithError(type)
            }

            override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                try {
                    // A missing body is handled like a network failure, and the return leaves
                    // onResponse without touching the list.
                    val body: ResponseBody = response.body() ?: run {
                        finishWithError(type)
                        return
                    }
                    val string :String= body.string()
                    var lableListBean = JSON.parseObject(string, ZhengHunBean::class.java)
                    var listBeen = lableListBean.data?.list
                    // The indicator is closed as successful as soon as the body is read, before
                    // the list is checked for content.
                    if(type ==0) {
                        srl_moment?.finishRefresh()
                    }else {
                        srl_moment?.finishLoadMore()
                    }
                    if(listBeen!=null) {
                        for (item in listBeen) {
                            // Example: "a,b" becomes two signed URLs joined by a comma, written
                            // back into the item so the adapter only sees signed URLs.
                            if (!item.images.isNullOrBlank()) {
                                var imgStr = item.images
                                if (!imgStr.isNullOrEmpty()) {
                                    var ossImgUrls = imgStr!!.split(",")
                                    var imgUrls = ArrayList<String>()
                                    for (url in ossImgUrls) {
                                        imgUrls.add(ossService.signImageUrl(url))
                                    }
                                    item.images = imgUrls.joinToString(",")
                                }

                            }
                        }
                        if(listBeen.size > 0) {
                            // This tests the shared pageIndex rather than pageNo; after a refresh
                            // it is 1, so a new adapter and layout manager replace the old ones
                            // and earlier items are dropped.
                            if(pageIndex ==1) {
                                zhengHunAdapter = (ZhengHunAdapter(null))
                                val layoutManager =
                                    LinearLayoutManager(activity)
                                layoutManager.setOrientation(RecyclerView.VERTICAL)
                                recycle_zhenghun!!.setLayoutManager(layoutManager)
                                recycle_zhenghun!!.setAdapter(zhengHunAdapter)
                                zhengHunAdapter!!.setNewData(listBeen)
                            }else{
                                // Appends only when an adapter already exists from an earlier
                                // first page.
                                if(zhengHunAdapter != null ){
                                    zhengHunAdapter!!.addData(listBeen)
                                    zhengHunAdapter!!.notifyDataSetChanged()
                                }

                            }
                            ll_nothing.setVisibility(View.GONE)
                        }else {
                            ToastUtils.make().show("没有更多数据了")
                            // An empty page on load-more steps pageIndex back so the next attempt
                            // asks for the same page.
                            if(pageIndex >1){
                                pageIndex--
                                ToastUtils.make().show(lableListBean.message)
                                ToastUtils.make().show("没有更多数据了")
                            }
                        }
                    }else {
                        // A null list shows the empty-state view.
                        ll_nothing.setVisibility(View.VISIBLE)
                        ToastUtils.make().show("没有更多征婚了")
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                    finishWithError(type)
                }
            }
        })
    }
    /**
     * Passing false closes the indicator as failed; only load-more lowers pageIndex, and the guard
     * keeps it at 1 or above.
     */
    private fun finishWithError(type: Int) {
        if (type == 0) {
            srl_moment.finishRefresh(false)
        } else {
            srl_moment.finishLoadMore(false)
            if (pageIndex > 1) {
                pageIndex--
            }
        }
    }

    override fun registerPortalMenu() {

    }


}

/*
 * Lists notices about the user's own seekings in pages of ten, with pull to refresh and load more.
 * load() asks webApi with the login token and parses the raw body with fastjson into ZhengHunBean.
 * It then replaces or appends the adapter rows. page holds the last page that returned items, so
 * load more asks for the one after it. The lateinit view and injected fields must be assigned
 * before initView runs.
 */
package com.pelrezo.pelrezo.view.activity.zhenghun

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.zhenghun.ZhengHunBean
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.pelrezo.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import okhttp3.ResponseBody
import org.androidannotations.annotations.EActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Notices about one's own marriage seekings (published, about to expire, expired), newest first;
 * opening them marks them read.
 */
@EActivity
open class MessageNotificationActivity : BaseAppCompactActivity() {

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var routerService: IRouterService

    lateinit var ll_back: LinearLayout
    lateinit var mTvTitleContent: TextView
    lateinit var srl_moment: SmartRefreshLayout
    lateinit var recycle_message: RecyclerView
    lateinit var ll_nothing: LinearLayout

    /**
     * Last page that returned items; starts at 1 to match the first load. It only moves forward
     * when a page has items, so a load more that comes back empty asks for the same next page
     * again.
     */
    private var page = 1

    /**
     * Binds one notice row: title, introduction text and creation time, each as the server sends
     * it.
     */
    private val noticeAdapter = object : BaseQuickAdapter<ZhengHunBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_zhenghun_notice) {
        override fun convert(helper: BaseViewHolder, item: ZhengHunBean.DataBean.ListBean) {
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_content, item.introduction_marriage)
            helper.setText(R.id.tv_time, item.createdAt)
        }
    }

    fun initView() {
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "消息通知"
        recycle_message.layoutManager = LinearLayoutManager(this)
        recycle_message.adapter = noticeAdapter
        // Refresh always restarts at page 1; load more asks for page + 1 and leaves it to load()
        // whether page advances.
        srl_moment.setOnRefreshListener { load(1) }
        srl_moment.setOnLoadMoreListener { load(page + 1) }
        load(1)
    }

    private fun load(pageNo: Int) {
        webApi.getSeekingNotices(loginService.getToken(), pageNo, 10, 0).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Both spinners are finished on any response, since either refresh or load more
                // may have started this call.
                srl_moment.finishRefresh()
                srl_moment.finishLoadMore()
                // A missing body parses as an empty object, so data is null and the branch below
                // shows bean.message, or an empty toast.
                val bean = JSON.parseObject(response.body()?.string() ?: "{}", ZhengHunBean::class.java)
                val list = bean.data?.list
                if (bean.code != 0 || list == null) {
                    toast(bean.message ?: "")
                    return
                }
                // Page 1 replaces the rows, so a refresh drops stale ones; later pages append only
                // when non-empty. Example: refresh gets 10 and load more gets 3, giving 13 rows
                // and page 2; a further load more that gets 0 leaves 13 rows and page 2.
                if (pageNo == 1) noticeAdapter.setNewData(list) else if (list.isNotEmpty()) noticeAdapter.addData(list)
                if (list.isNotEmpty()) page = pageNo
                // The placeholder follows the adapter's total rows, not this page alone.
                ll_nothing.visibility = if (noticeAdapter.data.isEmpty()) View.VISIBLE else View.GONE
            }

            // A network failure keeps the rows already shown and leaves page unchanged.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                srl_moment.finishRefresh()
                srl_moment.finishLoadMore()
                toast(t.message ?: "")
            }
        })
    }
}

/*
 * Shows the couple stories in a refreshable list and handles taps on each card. load is the single
 * path for the first showing, for pulling (page 1) and for scrolling (the page after page). It
 * parses the body with fastjson into StoryBean and either replaces or extends the adapter's data.
 * page holds the last page number that returned stories, and load-more counts from it. Liking
 * posts the user and story ids with OkHttpUtils; when the answer's code is 0, it marks the story
 * as liked and redraws its row.
 */
package com.pelrezo.pelrezo.view.delisting.fragment

import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.delisting.UrlInterface
import com.pelrezo.pelrezo.view.delisting.adapter.DelistingDateAdapter
import com.pelrezo.pelrezo.view.delisting.bean.StoryBean
import com.pelrezo.pelrezo.view.delisting.bean.StoryUpBean
import com.pelrezo.pelrezo.view.widget.MyCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhy.http.okhttp.OkHttpUtils
import javax.inject.Inject
import okhttp3.ResponseBody
import org.androidannotations.annotations.EFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The couple stories, newest first, PAGE_SIZE a page: a card opens the story, its thumb likes it
 * (through the story client, UrlInterface), its video plays full screen.
 */
@EFragment
class DelistingDateFragment : BaseMainFragment() {

    companion object {
        private const val PAGE_SIZE = 10
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    private lateinit var srl_story: SmartRefreshLayout
    private lateinit var rv_story: RecyclerView
    private lateinit var ll_nothing: LinearLayout

    private var page = 1

    /**
     * Starts with no data and is first filled by load(1).
     */
    private val storyAdapter: DelistingDateAdapter by lazy { DelistingDateAdapter(R.layout.item_delisting_date, null) }

    override fun getLayoutId(): Int = R.layout.fragment_delisting_date

    override fun getLogTag(): String = DelistingDateFragment::class.java.toString()

    override fun initView(view: View?) {
        srl_story = view!!.findViewById(R.id.srl_story)
        rv_story = view.findViewById(R.id.rv_story)
        ll_nothing = view.findViewById(R.id.ll_nothing)
        rv_story.layoutManager = LinearLayoutManager(requireContext())
        rv_story.adapter = storyAdapter
        storyAdapter.setOnItemChildClickListener { _, v, position ->
            val story = storyAdapter.data[position]
            when (v.id) {
                R.id.linear_zans -> like(story, position)
                // story_video is nullable, so the url passed on may be null.
                R.id.v_video -> routerService.routeToPath(activity, "ui/video/plays", mapOf("url" to story.story_video, "id" to story.id, "targetId" to story.user_id))
                else -> routerService.routeToPath(activity, "ui/list/delistingstordetial", mapOf("id" to story.id, "story_info" to story.story_info,
                    "user_name" to story.user_name, "story_picture" to story.story_picture, "story_video" to story.story_video,
                    "head_sculpture" to story.head_sculpture, "user_name1" to story.user_name1, "head_sculpture1" to story.head_sculpture1,
                    "createdAt" to story.createdAt))
            }
        }
        srl_story.setOnRefreshListener { load(1) }
        // Asks for the page after the last one that returned stories: with page at 2, this loads
        // page 3.
        srl_story.setOnLoadMoreListener { load(page + 1) }
    }

    override fun onFragmentFirstVisible() {
        load(1)
    }

    private fun load(pageNo: Int) {
        webApi.getStoryList(loginService.getToken(), pageNo, PAGE_SIZE).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Both indicators are finished on every answer, whichever of them started the
                // request.
                srl_story.finishRefresh()
                srl_story.finishLoadMore()
                // A missing body, which Retrofit gives for an unsuccessful status, falls back to
                // "{}". That case, and any answer without data.list, returns here with the list,
                // page and placeholder untouched.
                val list = JSON.parseObject(response.body()?.string() ?: "{}", StoryBean::class.java).data?.list ?: return
                if (pageNo == 1) storyAdapter.setNewData(list) else storyAdapter.addData(list)
                // page moves only when stories came back. If page is 2 and page 3 comes back
                // empty, page stays 2 and the next scroll asks for page 3 again.
                if (list.isNotEmpty()) page = pageNo
                // The placeholder looks at all loaded stories, so an empty later page keeps it
                // hidden.
                ll_nothing.visibility = if (storyAdapter.data.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                srl_story.finishRefresh()
                srl_story.finishLoadMore()
                // A failure without a message shows an empty toast.
                toast(t.message ?: "")
            }
        })
    }

    private fun like(story: StoryBean.DataBean.ListBean, position: Int) {
        OkHttpUtils.post().url(UrlInterface.getSpotFabulous)
            .addHeader("ad-auth-token", "YOUR_AD_AUTH_TOKEN").addParams("user_id", loginService.getUserId()).addParams("story_id", story.id)
            .build().execute(object : MyCallback(requireActivity()) {
                override fun paseData(data: String) {
                    val answer = JSON.parseObject(data, StoryUpBean::class.java)
                    if (answer.code == 0) {
                        // Changes the same object held in the adapter's data, so redrawing that
                        // row shows it as liked; nothing is reloaded from the server.
                        story.thumbs_up_number = true
                        storyAdapter.notifyItemChanged(position)
                        toast("点赞成功")
                    } else {
                        // Any code other than 0 shows the server's message.
                        toast(answer.message)
                    }
                }
            })
    }

    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }
}

/*
 * initView sets up a one-tab pager and the publish and notice buttons. Each resume fetches the
 * notice total to drive the badge. Publishing and the notice list are reached through
 * routerService by path string. The lateinit view and injected fields must be assigned before
 * initView or onResume touch them.
 */
package com.pelrezo.pelrezo.view.activity.zhenghun

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.flyco.tablayout.SlidingTabLayout
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.zhenghun.ZhengHunBean
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.pelrezo.view.activity.zhenghun.fragment.SquareFragment
import javax.inject.Inject
import okhttp3.ResponseBody
import org.androidannotations.annotations.EActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The marriage-seeking board: the square of seekings, a button to publish one, and the notices
 * about one's own seekings with the number not read yet.
 */
@EActivity
open class ZhengHunActivity : BaseAppCompactActivity() {

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var routerService: IRouterService

    lateinit var mStl: SlidingTabLayout
    lateinit var mVpMsg: ViewPager
    lateinit var mTvMsgNumber: TextView
    lateinit var mLinearPublish: LinearLayout
    lateinit var mRelaMsgNor: RelativeLayout
    lateinit var mTvBlack: ImageView

    fun initView() {
        createCenterTitle("征婚")
        mTvBlack.setOnClickListener { finish() }
        // The publish and notice screens are reached by path strings handed to routerService, not
        // by class.
        mLinearPublish.setOnClickListener { routerService.routeToPath(this, "ui/list/publishzhenghun") }
        mRelaMsgNor.setOnClickListener { routerService.routeToPath(this, "ui/list/messagezhenghun") }
        // With a count of 1 the pager holds only the square, and getItem builds a new
        // SquareFragment whenever the pager asks for position 0.
        mVpMsg.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = SquareFragment()

            override fun getCount(): Int = 1
        }
        // The titles array has one entry to match getCount; adding a page means growing both.
        mStl.setViewPager(mVpMsg, arrayOf("广场"))
    }

    /**
     * The count of notices not read yet, asked again at each return to the board.
     */
    override fun onResume() {
        super.onResume()
        // Asks for page 1 with size 100 and a last argument of 1, where the notice list passes 0.
        // Only data.total is read, so the badge shows the server's total, not the count of rows
        // returned.
        webApi.getSeekingNotices(loginService.getToken(), 1, 100, 1).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // An empty body or missing data gives 0, which hides the badge. Example: a total
                // of 3 shows "3", a total of 0 hides it.
                val count = JSON.parseObject(response.body()?.string() ?: "{}", ZhengHunBean::class.java).data?.total ?: 0
                mTvMsgNumber.text = count.toString()
                mTvMsgNumber.visibility = if (count > 0) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // On failure the badge is hidden rather than left showing an old count.
                mTvMsgNumber.visibility = View.GONE
            }
        })
    }
}

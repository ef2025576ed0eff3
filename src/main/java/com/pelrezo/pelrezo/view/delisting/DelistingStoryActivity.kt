/*
 * Shows a title bar over two swipeable tabs. After AndroidAnnotations sets the layout and binds
 * the @ViewById fields, initview does the setup in order: it styles the system bars, wires the
 * back button and title, gives the ViewPager an adapter, and then binds the SlidingTabLayout to
 * the pager with mTitles. setImmBar keeps its bar configuration in immersionBar. The
 * PortalActivity callbacks are overridden with empty bodies, so this screen does nothing for them.
 */
package com.pelrezo.pelrezo.view.delisting

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.widget.TabIndicatorDrawable
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.delisting.fragment.DelistingDateFragment
import com.pelrezo.pelrezo.view.freegold.FreeGoldCoinsActivity
import com.pelrezo.base.utils.DensityUtils
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.gyf.immersionbar.ImmersionBar
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

/**
 * 描述：脱单故事
 */
@EActivity(resName = "activity_delisting_story")
open class DelistingStoryActivity : PortalActivity(){


    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var routerService: IRouterService

    /**
     * Assigned by AndroidAnnotations from the resource name once the layout is set. These are
     * lateinit, so reading them before initview runs throws.
     */
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "vp_msg")
    lateinit var mVpMsg: ViewPager

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "stl")
    lateinit var mStl: SlidingTabLayout

    /**
     * Tab labels in page order. The tab layout pairs them with the pager's pages, so their count
     * has to match getCount, which is two.
     */
    private val mTitles = arrayOf<String>("最新", "视频")


    /**
     * Holds the configured bar builder. It stays null when setImmBar returns early below API 21,
     * which is why init is called with ?.
     */
    private var immersionBar: ImmersionBar? = null

    companion object {
        private val logger: Logger = Logger.getLogger(FreeGoldCoinsActivity::class.java)
    }

    @AfterViews
    fun initview() {
        // Passing false turns off dark status bar font, so the status bar gets light icons.
        setImmBar(false)
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "脱单故事"
        mTvTitleContent.setTextColor(DensityUtils.getColor(R.color.white))
        // The custom indicator drawable is swapped into the tab layout before the tab layout is
        // bound to the pager.
        TabIndicatorDrawable.replaceDrawable(mStl, TabIndicatorDrawable())
            // FragmentStatePagerAdapter builds each page's fragment through getItem when needed.
            // It may destroy pages that leave the screen and keep only their saved state, so a
            // page's fragment can be created again later.
            mVpMsg.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return if (position != 0) {
                        DelistingDateFragment()
                    } else DelistingDateFragment()
                }

            override fun getCount(): Int {
                return 2
            }
            }
            // This runs after the adapter is set because the tab layout reads the pager's adapter
            // to build one tab per title.
            mStl.setViewPager(mVpMsg, mTitles)

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // ImmersionBar 3.x releases the bar by itself when the activity is destroyed.
    }

    override fun showTitle(name: String) {
    }

    override fun isShowNetWorkAppMsg(
        showMsg: Boolean
    ) {
    }

    override fun showUnreadMsgCount(
        fragment: BaseMainFragment,
        unReadCount: Int
    ) {
    }

    override fun createPortalMenu() {
    }

    override fun onPortletMenuItemClick (
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {

    }
    /**
     * 设置沉浸式状态栏
     */
    open fun setImmBar(panelSetting: Boolean) {
        //5.0以下系统没有沉浸式状态栏
        if (Build.VERSION.SDK_INT < 21) {
            // Returning here leaves immersionBar null.
            return
        }
        immersionBar = ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .transparentBar()
            .navigationBarColor(R.color.main_color)
            .statusBarAlpha(1f)
            .navigationBarAlpha(1f)
            .barAlpha(1f)
            .statusBarDarkFont(panelSetting)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.text_9)
            .keyboardMode(3)
            .keyboardEnable(true)
        // Only this call applies the settings to the window; the builder calls above just record
        // them.
        immersionBar?.init()
    }
}

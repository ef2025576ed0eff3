/*
 * Shows four like-related lists as fragment pages in a ViewPager, with tabs from a
 * SlidingTabLayout. The screen title and the starting tab come from the intent extras "title" and
 * "position". The presenter is attached in onCreate and detached in onDestroy. Its onFemaleCost
 * callback decides between posting a pay-popup event and starting a video contact with targetId.
 */
package com.pelrezo.pelrezo.view.activity

import com.jeremyliao.liveeventbus.LiveEventBus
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
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.beans.pelrezo.LikeBean
import com.pelrezo.interfaces.presenter.ILikePresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ILikeActivity
import com.pelrezo.pelrezo.view.fragment.BothLikeFragment
import com.pelrezo.pelrezo.view.fragment.ILikeFragment
import com.pelrezo.pelrezo.view.fragment.LikeMeFragment
import com.pelrezo.pelrezo.view.fragment.LookedMeFragment
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_like")
class LikeActivity : PortalActivity(), ILikeActivity {

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "vp_like")
    lateinit var mVpLike: ViewPager

    @ViewById(resName = "stl")
    lateinit var mStl: SlidingTabLayout

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @Inject
    lateinit var likePresenter: ILikePresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    /**
     * Tab labels in page order. Index i labels the fragment that getItem returns for i, so the two
     * must stay in step.
     */
    private val mTitles = arrayOf("互相喜欢", "喜欢我的", "我喜欢的", "谁看过我")

    private var targetId = ""

    /**
     * Read lazily, on first use in initView, when the intent is available. It selects the starting
     * page, in the range 0 to 3.
     */
    private val position: Int by lazy {
        intent.extras?.get("position") as Int
    }

    private val centerTitle: String by lazy {
        intent.extras?.get("title") as String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        likePresenter.onCreate(this)
    }

    override fun createPortalMenu() {
    }

    override fun showTitle(name: String) {
    }

    override fun onRefreshList(index: Int) {
    }

    override fun isShowNetWorkAppMsg(show: Boolean) {
    }

    override fun showUnreadMsgCount(fragment: BaseMainFragment, count: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        likePresenter.onDestroy(this)
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }

    override fun responseLike(list: MutableList<LikeBean>) {
    }

    override fun responseMoreLike(list: MutableList<LikeBean>) {
    }

    private fun showChangePopup() {
        // Posts true under the key "key_show_pay_popup" through LiveEventBus. Only observers
        // registered for that key react.
        LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
    }

    @AfterViews
    fun initView() {
        ll_back.setOnClickListener {
            finish()
        }
        mTvTitleContent.setVisibility(View.VISIBLE)
        mTvTitleContent.text = centerTitle
        // With four pages, a limit of 3 keeps every other page alive from any position, so
        // switching tabs does not recreate the fragments.
        mVpLike.offscreenPageLimit = 3
        // Each getItem call creates a new fragment. Index 3, and any other index, maps to
        // LookedMeFragment.
        mVpLike.setAdapter(object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> BothLikeFragment()
                    1 -> LikeMeFragment()
                    2 -> ILikeFragment()
                    else -> LookedMeFragment()
                }
            }

            override fun getCount(): Int {
                return 4
            }
        })
        // Bound after the adapter is set, so the tabs match the four pages and the mTitles labels.
        mStl.setViewPager(mVpLike, mTitles)
        // Set after the tabs are bound, so the indicator starts on the requested page too.
        mVpLike.currentItem = position
    }

    override fun onStrangerHi(index: Int, msg: String) {
    }

    /**
     * When the balance is below the minimum video cost, the pay popup is requested instead of a
     * call. For example, remainDiamonds 5 and minVideoCost 10 gives the popup, while 10 and 10
     * goes on to videoContact.
     */
    override fun onFemaleCost(cost: FemaleCostBean) {
        if (cost.remainDiamonds < cost.minVideoCost) {
            showChangePopup()
        } else {
            likePresenter.videoContact(this, targetId)
        }
    }

}

/*
 * Shows two record lists in a swipeable pager with a sliding tab strip: page 0 is a
 * ChargeListFragment and page 1 is an ExpendListFragment. After the views are bound, initView sets
 * up the pager adapter, a page-change listener that updates the centred title from the titles
 * array, and the tab strip linked to the same pager and titles. This keeps the tab labels, the
 * title and the pages in step by position.
 */
package com.pelrezo.pelrezo.view.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.fragment.ChargeListFragment
import com.pelrezo.pelrezo.view.fragment.ExpendListFragment
import com.pelrezo.pelrezo.view.fragment.MsgFriFragment
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.apache.log4j.Logger

@EActivity(resName = "activity_charge_detail")
open class ChargeDetailActivity : BaseAppCompactActivity() {

    @Inject
    lateinit var routerService: IRouterService

    /**
     * Both the tab labels and the centre title are looked up by pager position. The order here
     * must match getItem: index 0 goes with ChargeListFragment and index 1 with
     * ExpendListFragment.
     */
    private val titles: Array<String> by lazy {
        arrayOf("奖励记录", "消费记录")
    }
    private lateinit var stl: SlidingTabLayout
    private lateinit var vpRecord: ViewPager

    private val type: String by lazy {
        intent.getStringExtra("type")!!
    }

    private var curType = -1

    @AfterViews
    fun initView() {
        setTitleBarColor(ContextCompat.getColor(this, R.color.transparent))
        stl = findViewById(R.id.stl)
        vpRecord = findViewById(R.id.vp_record)

        // There are only two pages and a limit of 1 keeps the neighbour of the current page, so
        // both fragments stay alive while swiping between them.
        vpRecord.offscreenPageLimit = 1
        // Every position other than 0 produces an ExpendListFragment. getCount must therefore stay
        // equal to the size of titles.
        vpRecord.adapter = object :
            FragmentStatePagerAdapter(this@ChargeDetailActivity.supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    ChargeListFragment()
                } else {
                    ExpendListFragment()
                }
            }

            override fun getCount(): Int = 2

        }

        vpRecord.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                curType = position
                // The position indexes titles directly, so a page count larger than that array
                // would throw here.
                createCenterTitle(titles[position])
            }

        })
        stl.setViewPager(vpRecord, titles)
        // ViewPager does not call onPageSelected for the first page it shows, so the title for
        // page 0 is set by hand.
        createCenterTitle(titles[0])
    }

    companion object {
        private val logger = Logger.getLogger(MsgFriFragment::class.java)

        private const val RECHARGE = 0
        private const val EXPEND = 1
    }

}

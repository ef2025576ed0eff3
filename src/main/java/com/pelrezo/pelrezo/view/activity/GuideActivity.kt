/*
 * Shows a three-page swipeable guide with entrance animations. initView inflates the three page
 * layouts and stores their child views in fields. It puts the pages in a ViewPagerAdapter, links a
 * CircleIndicator to the pager and adds a page-change listener. The listener replays the animation
 * set of whichever page becomes selected; page 0's set lives in playOne, which the isFirst flag
 * also fires once on the first scroll callback. On the last page, the enter text routes to the
 * main path and closes the activity.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.ViewPagerAdapter

import javax.inject.Inject

import me.relex.circleindicator.CircleIndicator

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

import com.pelrezo.interfaces.router.IRouterService

@EActivity(resName = "activity_guide")
open class GuideActivity : BaseAppCompactActivity() {

    companion object {
        private val logger = Logger.getLogger(GuideActivity::class.java)

    }
    /**
     * These child views of the inflated pages are assigned only in initView. The listener and
     * playOne read them, so any use before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iv_guide1_love: ImageView
    private lateinit var iv_guide1_boy: ImageView
    private lateinit var iv_guide1_girl: ImageView
    private lateinit var tv_guide2_title: TextView
    private lateinit var iv_guide2_girl: ImageView
    private lateinit var iv_guide2_call: ImageView
    private lateinit var ll_guide2_text1: LinearLayout
    private lateinit var ll_guide2_text2: LinearLayout
    private lateinit var tv_guide3_title : TextView
    private lateinit var iv_guide3_icon_1 : ImageView
    private lateinit var iv_guide3_icon_2 : ImageView
    private lateinit var iv_guide3_icon_3: ImageView
    private lateinit var iv_guide3_avatar_1 : ImageView
    private lateinit var iv_guide3_avatar_2: ImageView
    private lateinit var iv_guide3_avatar_3 : ImageView
    private lateinit var tv_enter :TextView

    // Set once the first page animation has been started by the first scroll
    private var isFirst = false

    /**
     * This service is read only in the enter click handler, so it must be injected before that
     * button can be tapped.
     */
    @Inject
    lateinit var routerService: IRouterService

    /**
     * Items go into this list in index order, so page positions 0, 1 and 2 match the branches of
     * onPageSelected.
     */
    private val views: MutableList<View> by lazy {
        mutableListOf<View>()
    }

    var mpagerAdapter: ViewPagerAdapter? = null

    @ViewById(resName = "viewpager")
    lateinit var viewPager: ViewPager

    @ViewById(resName = "indicator")
    lateinit var mIndicator: CircleIndicator

    @AfterViews
    fun initView() {
        var inflater = LayoutInflater.from(this)
        // These pages are inflated with no parent, so their root layout params from XML are not
        // resolved against a container here. The adapter attaches the views later.
        val layout_1: View = inflater.inflate(R.layout.view_guide_1, null)
        val layout_2: View = inflater.inflate(R.layout.view_guide_2, null)
        val layout_3: View = inflater.inflate(R.layout.view_guide_3, null)

        iv_guide1_love = layout_1.findViewById(R.id.iv_guide1_love)
        iv_guide1_boy = layout_1.findViewById(R.id.iv_guide1_boy)
        iv_guide1_girl = layout_1.findViewById(R.id.iv_guide1_girl)

        tv_guide2_title = layout_2.findViewById(R.id.tv_guide2_title)
        iv_guide2_girl = layout_2.findViewById(R.id.iv_guide2_girl)
        iv_guide2_call = layout_2.findViewById(R.id.iv_guide2_call)
        ll_guide2_text1 = layout_2.findViewById(R.id.ll_guide2_text1)
        ll_guide2_text2 = layout_2.findViewById(R.id.ll_guide2_text2)

        tv_guide3_title = layout_3.findViewById(R.id.tv_guide3_title)
        iv_guide3_icon_1 = layout_3.findViewById(R.id.iv_guide3_icon_1)
        iv_guide3_icon_2 = layout_3.findViewById(R.id.iv_guide3_icon_2)
        iv_guide3_icon_3 = layout_3.findViewById(R.id.iv_guide3_icon_3)
        iv_guide3_avatar_1 = layout_3.findViewById(R.id.iv_guide3_avatar_1)
        iv_guide3_avatar_2 = layout_3.findViewById(R.id.iv_guide3_avatar_2)
        iv_guide3_avatar_3 = layout_3.findViewById(R.id.iv_guide3_avatar_3)
        tv_enter =  layout_3.findViewById(R.id.tv_enter)

        // The handler routes to the main screen first and then finishes, so going back from the
        // main screen does not return to this guide.
        tv_enter.setOnClickListener {
            routerService.routeToPath(this,"/ui/pelrezo/main")
            finish()
        }

        // Reordering these calls changes which layout each index in the when block animates.
        views.add(layout_1)
        views.add(layout_2)
        views.add(layout_3)

        mpagerAdapter = ViewPagerAdapter(this, views)
        viewPager.adapter = mpagerAdapter
        // This runs after the adapter is set, so the indicator sees the three-page adapter it
        // tracks.
        mIndicator.setViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // This callback can fire many times during one drag, and the flag limits playOne to
            // the first call. For example, a swipe from page 0 to page 1 first plays page 0's set
            // here and then plays page 1's set through onPageSelected(1).
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (!isFirst)
                {
                    isFirst = true
                    playOne()
                }
            }

            // Each selection replays its page's set, so returning to a page animates it again.
            // Position 0 reuses playOne.
            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> {
                        playOne()
                    }

                    1 -> {
                        // Durations are in milliseconds. repeat(2) makes the call icon swing more
                        // than once, while the other views animate a single time.
                        YoYo.with(Techniques.FadeInDown)
                            .duration(1000)
                            .playOn(tv_guide2_title)

                        YoYo.with(Techniques.Swing)
                            .duration(1000).repeat(2)
                            .playOn(iv_guide2_call)

                        YoYo.with(Techniques.FadeInUp)
                            .duration(1000)
                            .playOn(iv_guide2_girl)

                        YoYo.with(Techniques.FadeInLeft)
                            .duration(1000)
                            .playOn(ll_guide2_text1)

                        YoYo.with(Techniques.FadeInLeft)
                            .duration(800)
                            .playOn(ll_guide2_text2)
                    }

                    2 -> {
                        // The durations differ so the elements finish at different times. For
                        // example, avatar 1 ends at 800 ms, the title at 1200 ms, and avatars 2
                        // and 3 at 1500 ms.
                        YoYo.with(Techniques.FadeInDown).duration(1200).playOn(tv_guide3_title)
                        YoYo.with(Techniques.ZoomIn).duration(800).playOn(iv_guide3_avatar_1)
                        YoYo.with(Techniques.ZoomIn).duration(1500).playOn(iv_guide3_avatar_2)
                        YoYo.with(Techniques.ZoomIn).duration(1500).playOn(iv_guide3_avatar_3)

                        YoYo.with(Techniques.Swing).duration(1000).repeat(2).playOn(iv_guide3_icon_1)
                        YoYo.with(Techniques.Swing).duration(1000).repeat(2).playOn(iv_guide3_icon_2)
                        YoYo.with(Techniques.Swing).duration(1000).repeat(2).playOn(iv_guide3_icon_3)

                        // The enter text fades in over 1500 ms along with the avatars, so it comes
                        // into view as the page finishes settling.
                        YoYo.with(Techniques.FadeInRight).duration(1500).playOn(tv_enter)
                    }
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This is the animation set for page 0. The boy and girl slide in from opposite sides over
     * 1500 ms while the heart plays Tada twice.
     */
    fun playOne()
    {
        YoYo.with(Techniques.FadeInLeft).duration(1500).playOn(iv_guide1_boy)
        YoYo.with(Techniques.FadeInRight).duration(1500).playOn(iv_guide1_girl)
        YoYo.with(Techniques.Tada).duration(1000).repeat(2).playOn(iv_guide1_love)
    }
}

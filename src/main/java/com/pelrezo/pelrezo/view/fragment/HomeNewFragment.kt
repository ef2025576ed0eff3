/*
 * Builds the home screen. initView connects a tab strip to a pager whose pages depend on the
 * logged-in user's sex and whitelist flag. It also attaches a touch handler to a floating charge
 * button, routes four entry tiles to their list screens, and seeds a comma-joined list of common
 * phrases into shared preferences. The injected routerService and loginService are used in
 * initView without null checks, so they must be set before it runs. mStl and mVpMsg are lateinit,
 * so onFragmentResume, which resets the pager to its first page, depends on initView having run
 * first.
 */
package com.pelrezo.pelrezo.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPStaticUtils
import com.flyco.tablayout.SlidingTabLayout
import com.pelrezo.base.mvp.ActivityCollector
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.TabIndicatorDrawable
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.pelrezo.R
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
open class HomeNewFragment : BaseMainFragment() {
    private lateinit var mStl: SlidingTabLayout
    private lateinit var mVpMsg: ViewPager
    private var btn_charge: LinearLayout? = null

    private var its = 0

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var loginService: ILoginService
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new
    }

    override fun getLogTag(): String {
        return HomeNewFragment::class.java.toString()
    }

    override fun initView(rootView: View?) {
        if (rootView == null) {
            return
        }
        mStl = rootView.findViewById(R.id.stl)
        TabIndicatorDrawable.replaceDrawable(mStl, TabIndicatorDrawable())
        mVpMsg = rootView.findViewById(R.id.vp_msg)
        btn_charge = rootView.findViewById(R.id.btn_charge)
        // Sex code 2 plus the whitelist flag selects the two-page layout. The page count from
        // getCount must match the number of titles given to setViewPager, so mTitles (two) goes
        // with the two-page adapter and mTitles1 (one) with the single-page one.
        if (loginService.getSex() == 2 && loginService.isWhiteFemale()) {
            //如果是女性白名单用户
            mVpMsg.setAdapter(object : FragmentStatePagerAdapter(childFragmentManager) {
                // A new fragment is built on each call, and FragmentStatePagerAdapter decides when
                // to call it; index 0 gives HomeFragment and any other index gives
                // ExcellentFragment.
                override fun getItem(position: Int): Fragment {
                    if (position == 0) {
                        return HomeFragment()
                    }
                    return ExcellentFragment()
                }

                override fun getCount(): Int {
                    return 2
                }
            })
            mStl.setViewPager(mVpMsg, mTitles)
        } else {
            //其他用户
            mVpMsg.setAdapter(object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return HomeFragment()
                }

                override fun getCount(): Int {
                    return 1
                }
            })
            mStl.setViewPager(mVpMsg, mTitles1)
        }
        mVpMsg.currentItem = 0 // 初始显示第一个fragment

        // The listener captures these locals, which carry the press coordinates from ACTION_DOWN
        // to the later ACTION_UP of the same gesture.
        var downX = 0f
        var upX = 0f
        var downY = 0f
        var upY = 0f
        // The listener returns true for every event, consuming the whole gesture, so the button's
        // own click handling never runs and routing happens only in the ACTION_UP branch.
        btn_charge?.setOnTouchListener(View.OnTouchListener { v, event ->
            event.y
            ActivityCollector.getLastActivity()
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    btn_charge?.setBackgroundResource(R.mipmap.icon_round_big)
                }
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    btn_charge?.setBackgroundResource(R.mipmap.icon_round_bigs)
                }
                // A release counts as a tap only if the finger moved 50 px or less on both axes.
                // For example, down at (100,200) and up at (130,230) differ by 30 and 30, so it
                // restores the background and opens the charge screen. Up at (100,300) differs by
                // 100 vertically, so nothing happens and the background set during ACTION_MOVE
                // stays.
                MotionEvent.ACTION_UP -> {
                    upX = event.x
                    upY = event.y
                    if (downY - upY > 50) {
                    } else if (upY - downY > 50) {
                    } else if (downX - upX > 50) {
                    } else if (upX - downX > 50) {
                    } else {
                        btn_charge?.setBackgroundResource(R.mipmap.icon_round_big)
                        routerService.routeToPath(activity, "ui/charge/main")
                    }
                }
            } // 就是水平移动50以内，和垂直移动50以内
            true
        })

        // Each tile opens its list screen by router path string, with the hosting activity passed
        // as the navigation context.
        rootView.findViewById<FrameLayout>(R.id.fl_zhenghun).setOnClickListener { routerService.routeToPath(activity, "ui/list/zhenghun") }
        rootView.findViewById<FrameLayout>(R.id.fl_free_gold_coins).setOnClickListener { routerService.routeToPath(activity, "ui/list/freegoldcoins") }
        rootView.findViewById<FrameLayout>(R.id.fl_delisting).setOnClickListener { routerService.routeToPath(activity, "ui/list/delistingstor") }
        rootView.findViewById<FrameLayout>(R.id.frame_bestpartner).setOnClickListener { routerService.routeToPath(activity, "ui/list/bestpartner") }

        val commonPhrasesHead = ArrayList<String>()
        commonPhrasesHead.add("想脱单上柔伴，我俩要不聊一聊")
        commonPhrasesHead.add("冬天了，申请陪你过冬")
        commonPhrasesHead.add("日色还长，你我缓步踱")
        commonPhrasesHead.add("冬天要温度还是风度")
        commonPhrasesHead.add("先生我掐指一算，你五行缺我")
        commonPhrasesHead.add("最美的不是下雨天，是曾与你躲过的屋檐~")
        commonPhrasesHead.add("我会化作人间的风雨陪在你身边")
        commonPhrasesHead.add("若你一贫如洗，我愿做你最后的行李")
        commonPhrasesHead.add("世间所有的相遇，都是久别的重逢")
        commonPhrasesHead.add("我养你呀")
        commonPhrasesHead.add("只对你一人撒娇，做你一个人的女孩")
        commonPhrasesHead.add("在所有的选择里我都选你。")
        commonPhrasesHead.add("虽然你不能当饭吃，但是没有你我吃不下饭")
        commonPhrasesHead.add("我想对着你碎碎念，分享我的各种无关紧要的小事")
        commonPhrasesHead.add("这个冬天，你会来吗？")
        // 用逗号拼接所有常用语
        val builder = StringBuilder()
        // The first and middle entries get a trailing comma and the last gets none, so three
        // phrases a, b, c would join as a,b,c.
        for (i in commonPhrasesHead.indices) {
            val date = commonPhrasesHead.get(i).toString()
            when (i) {
                0 -> builder.append(date).append(",")
                commonPhrasesHead.size - 1 -> builder.append(date)
                in 1 until commonPhrasesHead.size - 1 -> builder.append(date).append(",")
            }
        }
        // The default list is written only when the stored value is missing or empty, so a list
        // saved earlier is kept across launches.
        val str = SPStaticUtils.getString("common_phrases")
        if (str == "") {
            SPStaticUtils.put("common_phrases", builder.toString())
            Log.d("常用语", "2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Every resume jumps back to the first tab and drops whatever page the user left on.
        mVpMsg.currentItem = 0
    }

    /**
     * Property initializers run at construction, before initView, so both title arrays are ready
     * when setViewPager reads them.
     */
    private val mTitles: Array<String> = arrayOf("推荐", "优质")

    private val mTitles1: Array<String> = arrayOf("推荐")

    /**
     * Both portal menu hooks are left empty, so this screen adds no menu entries and ignores menu
     * item clicks.
     */
    override fun registerPortalMenu() {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, menuData: PortalMenuItem?) {
    }

    companion object {
        private val logger = Logger.getLogger(HomeNewFragment::class.java)
    }
}

package com.pelrezo.pelrezo.view.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.rest.Callback
import com.pelrezo.base.utils.Utils
import com.blankj.utilcode.util.SPStaticUtils
import com.flyco.tablayout.SlidingTabLayout
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.TabIndicatorDrawable
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse
import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean
import com.pelrezo.interfaces.presenter.IMsgFriPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IMsgFriFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.HomeBannerAdapter
import com.pelrezo.pelrezo.view.popup.BaseTipsPopup
import com.pelrezo.pelrezo.view.popup.GreetPopup
import com.pelrezo.pelrezo.view.popup.NotGreetPopup
import com.pelrezo.pelrezo.view.popup.SuggestPopup
import com.pelrezo.pelrezo.view.popup.TipsPopup
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.pelrezo.pelrezo.im.MyDataProcessor
import io.rong.imkit.config.RongConfigCenter
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup
import com.pelrezo.interfaces.router.IRouterService

@EFragment
open class MsgFriFragment : BaseMainFragment(), IMsgFriFragment
    , View.OnClickListener {

    companion object {
        private val logger = Logger.getLogger(MsgFriFragment::class.java)
    }


    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var msgFriPresenter: IMsgFriPresenter

    @Inject
    lateinit var routerService: IRouterService

    // The order fixes the tab indices: 0 messages, 1 close friends, 2 calls. Unread markers and
    // the pager pages use these indices.
    private val mTitles = arrayOf("消息", "密友", "通话")
    private lateinit var mVpMsg: ViewPager

    private lateinit var mStl: SlidingTabLayout

    private lateinit var mIvGreetRandom: TextView
    private lateinit var rl_msg_notify_p: View
    private lateinit var tv_msg_notify_p_text: TextView
    private lateinit var iv_msg_notify_close: ImageView
    private lateinit var iv_empty_message: ImageView

    private lateinit var iv_rocket: ImageView
    private lateinit var ll_rocket: LinearLayout
    // Stays -1 until onIsShowRocket reports a status; the rocket click only reacts to 1 and 2, so
    // it does nothing before then and for 0.
    private var rocket = -1

    private lateinit var tv_accelerating: TextView

    private var isCallMissedRefresh = false
    private var isLookedMeRefresh = false

    private lateinit var banner: Banner<AdvertisementBean, HomeBannerAdapter>
    // This one list instance is given to the banner adapter and read by position in the click
    // handler, so it is only ever mutated, never reassigned.
    private val bannerList: MutableList<AdvertisementBean> by lazy {
        ArrayList()
    }

    override fun getLayoutId(): Int = R.layout.fragment_msg_fri

    override fun getLogTag(): String = MsgFriFragment::class.java.toString()

    override fun initView(rootView: View?) {
        if (null == rootView) {
            return
        }

        // This is set before the pager adapter is attached, so the conversation pages are created
        // with this processor in place.
        RongConfigCenter.conversationListConfig().setDataProcessor(MyDataProcessor())
        mStl = rootView.findViewById(R.id.stl)
        mVpMsg = rootView.findViewById(R.id.vp_msg) as ViewPager
        rl_msg_notify_p = rootView.findViewById(R.id.rl_msg_notify_p)
        mIvGreetRandom = rootView.findViewById(R.id.iv_greet_random) as TextView
        tv_msg_notify_p_text = rootView.findViewById(R.id.tv_msg_notify_p_text) as TextView
        iv_msg_notify_close = rootView.findViewById(R.id.iv_msg_notify_close) as ImageView
        iv_empty_message = rootView.findViewById(R.id.iv_empty_message) as ImageView
        iv_rocket = rootView.findViewById(R.id.iv_rocket) as ImageView
        ll_rocket = rootView.findViewById(R.id.ll_rocket) as LinearLayout
        banner = rootView.findViewById(R.id.banner)
        tv_accelerating = rootView.findViewById(R.id.tv_accelerating) as TextView


        // Only sex 2 shows the greet button and hides the clear-unread button; otherwise the
        // layout defaults apply.
        if (loginService.sex == 2) {
            mIvGreetRandom.visibility = View.VISIBLE
            iv_empty_message.visibility = View.GONE
        }
        tv_msg_notify_p_text.text = if (loginService.sex == 2) "开启消息通知，及时回复你在意的他。" else "开启消息通知，及时回复你在意的她。"

        mIvGreetRandom.setOnClickListener(this)//打招呼
        rl_msg_notify_p.setOnClickListener(this)//通知权限弹框
        iv_msg_notify_close.setOnClickListener(this)
        iv_empty_message.setOnClickListener(this)
        iv_rocket.setOnClickListener(this)
        ll_rocket.setOnClickListener(this)

        TabIndicatorDrawable.replaceDrawable(mStl, TabIndicatorDrawable())
        // With three titles this is 2, so all three pages stay alive and switching tabs never
        // recreates them.
        mVpMsg.offscreenPageLimit = mTitles.size - 1
        mVpMsg.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int = mTitles.size

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> MessageNewFragment()
                    1 -> CloseFriendsFragment()
                    else -> CallLogNewFragment()
                }
            }
        }
        mVpMsg.addOnPageChangeListener(PageChangeListener())
        mStl.setViewPager(mVpMsg, mTitles)
        banner.setAdapter(HomeBannerAdapter(banner.context, bannerList))
        banner.setIndicator(RectangleIndicator(banner.context))
        // The banner follows this fragment's lifecycle, so its autoplay needs no manual start or
        // stop.
        banner.addBannerLifecycleObserver(this@MsgFriFragment)
        banner.setOnBannerListener { data, position ->
            val url = bannerList[position].link
            // A banner with a null or empty link ignores the click.
            if (url.isNullOrEmpty()) {
                return@setOnBannerListener
            }
            val link = if (bannerList[position].link.startsWith("http")) bannerList[position].link else "http://${bannerList[position].link}"
            routerService.routeToPath(
                requireContext(),
                "/ui/webview",
                mapOf(
                    "type" to 0,
                    "title" to bannerList[position].title,
                    "url" to link,
                ),
            )
        }

        // This runs after setAdapter, so onBannerChanged always finds the banner initialised.
        msgFriPresenter.loadBanner(true)
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onMsgTabUnread(unreadMsg: Int) {
        if (unreadMsg > 0) {
            mStl.showMsg(0, unreadMsg)
        } else {
            mStl.hideMsg(0)
        }
    }

    // Only index 2 is handled: the pager goes back to the messages page and "cut_msg_tab" is
    // posted. Other indexes are ignored.
    override fun onSwitchTab(tabIndex: Int) {
        if (tabIndex == 2) {
            mVpMsg.currentItem = 0
            LiveEventBus.get<Any>("cut_msg_tab").post(true)

        }
    }

    override fun onCloseFriendUnread(unreadMsg: Int) {
        if (unreadMsg > 0) {
            mStl.showMsg(1, unreadMsg)
        } else {
            mStl.hideMsg(1)
        }
    }

    override fun onCallMissedUnread(hasMissedCall: Boolean) {
        if (hasMissedCall) {
            // The flag stays set until page 2 is selected in PageChangeListener.
            isCallMissedRefresh = true
            mStl.showDot(2)
        } else {
            mStl.hideMsg(2)
        }
    }

    override fun onLookedMeUnread(show: Boolean) {
        if (show) {
            isLookedMeRefresh = true
            if (mTitles.size > 3) mStl.showDot(3)
        } else if (mTitles.size > 3) {
            mStl.hideMsg(3)
        }
    }

    override fun onShowMsgNotifyPermission(show: Boolean) {
        rl_msg_notify_p.visibility = if (show) View.VISIBLE else View.GONE//打开通知权限
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is attached before super builds the view and detached in onDestroy after
        // super. Callbacks therefore have a presenter for the fragment's whole life.
        msgFriPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        msgFriPresenter.onDestroy(this)
    }

    // Sex 2 opens on the close friends tab and everyone else on messages.
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        if (loginService.sex == 2) {
            mVpMsg.currentItem = 1
        } else {
            mVpMsg.currentItem = 0
        }
    }

    // Rocket status is only requested for sex 1, so for other users rocket keeps -1 and the rocket
    // button never acts.
    override fun onFragmentResume() {
        super.onFragmentResume()
        if (loginService.sex == 1) {
            msgFriPresenter.isShowRocket()
        }
    }


    // This only touches tabs 0 and 1; the call tab marker is left as is.
    private fun emptyAllMessage() {
        mStl.hideMsg(0)
        mStl.hideMsg(1)
        imService.closeAllMessage()
        LiveEventBus.get<Any>("key_clear_interact_unread").post(true)
        LiveEventBus.get<Int>("key_private_unread").post(0)
    }

    // The X and Y animators run in parallel for 300 ms each, scaling from 1 to 1.3. scaleSmall
    // reverses this.
    private fun scaleBig(view: View) {//加速放大球
        var animator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f);
        animator.duration = 300
        animator.start()
        animator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f);
        animator.duration = 300
        animator.start()
    }

    private fun scaleSmall(view: View) {
        var animator = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1f);
        animator.duration = 300
        animator.start()
        animator = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1f);
        animator.duration = 300
        animator.start()
    }

    override fun onClick(v: View?) {
        if (null == v) {
            return
        }
        when (v.id) {
            R.id.iv_greet_random -> {
                if (Utils.isFastDoubleClick()) {
                    return
                }
                // Sex 1 fetches greetings directly. Everyone else must pass checkRealCertify
                // first, and a failed check ends the click.
                if (loginService.sex == 1) {
                    msgFriPresenter.getGreetings()
                } else {
                    if (!checkService.checkRealCertify()) {
                        return
                    }
                    msgFriPresenter.getGreetings()
                }
            }
            R.id.rl_msg_notify_p -> {
                routerService.routeToPath(requireContext(), "ui/set/background_run")
            }
            R.id.iv_msg_notify_close -> {
                rl_msg_notify_p.visibility = View.GONE
                // Besides hiding the bar, this stores "check_notify_win" as true through SPStaticUtils.put.
                SPStaticUtils.put("check_notify_win", true)
            }
            R.id.iv_empty_message -> {
                XPopup.Builder(requireContext())
                    .asCustom(
                        TipsPopup(
                            requireContext(),
                            "是否忽略所有未读消息?",
                            "消息的未读红点会清除，\n 不会删除你的聊天记录。",
                            Callback {
                                emptyAllMessage()
                            }
                        )
                    )
                    .show()
            }
            R.id.iv_rocket -> {
                // A 1000 ms guard, so a double tap cannot open two rocket popups.
                if (Utils.isFastDoubleClick(1000)) {
                    return
                }
                // Status 1 offers to start accelerating. Status 2 asks the presenter whether
                // acceleration is permanent, and onIsForeverSpeeding then shows the matching
                // popup.
                when (rocket) {
                    1 -> {
                        XPopup.Builder(requireContext())
                            .asCustom(
                                BaseTipsPopup(
                                    requireContext(),
                                    "是否需要加速缘分?",
                                    "加速缘分后，你将获得更多曝光，收到更多美女发来的消息。" + "开启后，你可随时暂停加速缘分",
                                    "暂不加速",
                                    "我要加速",
                                    Callback {
                                        // Only a callback value of 1 requests status 2; any other
                                        // value just closes the popup.
                                        if (it == 1) {
                                            msgFriPresenter.rocketAccelerateStatus(2)
                                        }
                                    }
                                )
                            )
                            .show()
                    }
                    2 -> {
                        msgFriPresenter.isForeverSpeeding()
                    }
                }
            }
        }
    }

    // Sex 2 with zero or fewer greetings is sent to set one up, and sex 2 with more sees
    // GreetPopup. Every other user gets SuggestPopup.
    override fun onGreetingCount(count: Int) {
        if (loginService.sex == 2) {
            if (count <= 0) {
                XPopup.Builder(requireContext())
                    .asCustom(
                        NotGreetPopup(
                            requireContext(),
                            "您未设置招呼语",
                            Callback {
                                if (it) {
                                    if (Utils.isFastDoubleClick()) {
                                        return@Callback
                                    }
                                    routerService.routeToPath(requireContext(), "ui/greeting/record")
                                }
                            }
                        )
                    )
                    .show()
            } else {
                XPopup.Builder(requireContext())
                    .asCustom(GreetPopup(requireContext()))
                    .show()
            }
        } else {
            XPopup.Builder(requireContext())
                .asCustom(SuggestPopup(requireContext()))
                .show()
        }
    }


    // The list is cleared and refilled in place because the adapter and the click handler hold
    // this same list; replacing the reference would leave both on stale data, and skipping the
    // clear would append on every load.
    override fun onBannerChanged(advertList: List<AdvertisementBean>) {
        bannerList.clear()
        bannerList.addAll(advertList)
        banner.setDatas(bannerList)
    }


    // The rocket status is requested again first so the row matches the new state. 1 hides the
    // label, 2 shows it, and 3 hides the whole rocket row.
    override fun onRocketAccelerateStatus(status: Int) {//加速缘分状态
        msgFriPresenter.isShowRocket()
        when (status) {
            1 -> {
                tv_accelerating.visibility = View.GONE
            }
            2 -> {
                toast("加速成功")
                tv_accelerating.visibility = View.VISIBLE
            }
            3 -> {
                toast("你已永久开启加速缘分特权，系统将持续为你匹配有缘人。")
                ll_rocket.visibility = View.GONE
            }
        }
    }

    override fun onIsForeverSpeeding(isForeverSpeeding: Boolean) {//是否永久加速
        if (isForeverSpeeding) {
            XPopup.Builder(requireContext())
                .asCustom(
                    BaseTipsPopup(
                        requireContext(),
                        "你已获得永久加速缘分特权",
                        "系统识别到你符合永久加速缘分的条件，你可永久增加曝光，是否一直保持加速缘分？",
                        "停止加速",
                        "永久加速\n(本日免费)",
                        Callback {
                            // A value of 1 requests status 3 (permanent), and any other value
                            // requests 1 (stop).
                            if (it == 1) {
                                msgFriPresenter.rocketAccelerateStatus(3)
                            } else {
                                msgFriPresenter.rocketAccelerateStatus(1)
                            }
                        }
                    )
                )
                .show()
        } else {
            XPopup.Builder(requireContext())
                .asCustom(
                    BaseTipsPopup(
                        requireContext(),
                        "是否停止加速缘分?",
                        "停止加速缘分后，可能会错过有缘人，请谨慎操作。",
                        "继续加速",
                        "暂停加速",
                        Callback {
                            // Only a value of 1 requests status 1 here; any other value leaves
                            // acceleration running.
                            if (it == 1) {
                                msgFriPresenter.rocketAccelerateStatus(1)
                            }
                        }
                    )
                )
                .show()
        }
    }

    override fun onIsShowRocket(rocketStatus: Int?) {
        // Stored before the views are updated so the next rocket click branches on the latest
        // status.
        rocket = rocketStatus!!
        // 0 hides the rocket row, 1 shows it without the accelerating label, and 2 shows both.
        when (rocketStatus) {
            0 -> {
                ll_rocket.visibility = View.GONE
            }
            1 -> {
                ll_rocket.visibility = View.VISIBLE
                tv_accelerating.visibility = View.GONE
            }
            2 -> {
                ll_rocket.visibility = View.VISIBLE
                tv_accelerating.visibility = View.VISIBLE
            }
        }
    }

    override fun onFriendChanged(friendList: List<AddFriendResponse>) {
    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalItem: PortalMenuItem?) {
    }

    override fun registerPortalMenu() {
    }


    private inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        /**
         * Each flag is only cleared when the page with its index is selected.
         */
        override fun onPageSelected(position: Int) {
            // Reset the pending refresh flag once its tab is shown
            if (position == 2 && isCallMissedRefresh) {
                isCallMissedRefresh = false
            } else if (position == 3 && isLookedMeRefresh) {
                isLookedMeRefresh = false
            }
        }
    }
}

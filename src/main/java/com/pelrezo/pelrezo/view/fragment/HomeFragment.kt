/*
 * Runs the home screen: it binds the layout's views, routes taps to other screens, shows an
 * advertisement banner and a rolling gift notice, and swaps a recommend list fragment into the
 * home container. The injected presenter is attached in onCreateView and detached in onDestroy. In
 * between it reports back through the IHomeFragment callbacks, which refresh the banner, the gift
 * queue, the task and settings icons and the permission prompts. The gift notice works as a queue
 * in giftList: startGiftRoll shows the head entry, and timeTask counts giftTime down once a second
 * on giftHandler. When the count ends, timeTask drops the head and either shows the next entry or
 * asks the presenter for a new batch.
 */
package com.pelrezo.pelrezo.view.fragment

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPStaticUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pelrezo.base.mvp.ActivityCollector
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean
import com.pelrezo.interfaces.beans.pelrezo.GiftRollResponse
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.IHomePresenter
import com.pelrezo.interfaces.service.IAppVersionService
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.INotificationService
import com.pelrezo.interfaces.service.IPopupService
import com.pelrezo.interfaces.view.IHomeFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.HomeBannerAdapter
import com.sunfusheng.marqueeview.MarqueeView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.pelrezo.interfaces.base.IConfigService
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.base.utils.Utils
import com.pelrezo.base.utils.PermissionUtils

/**
 * Home tab fragment; the injected services below must be set before onCreateView runs, because
 * that calls homePresenter.onCreate(this) before the view exists.
 */
@EFragment
class HomeFragment : BaseMainFragment(), IHomeFragment {
    @Inject
    lateinit var homePresenter: IHomePresenter

    @Inject
    lateinit var notificationService: INotificationService

    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var popupService: IPopupService

    @Inject
    lateinit var appVersionService: IAppVersionService

    @Inject
    lateinit var configService: IConfigService

    private lateinit var banner: Banner<AdvertisementBean, HomeBannerAdapter>

    private lateinit var mv_gift: MarqueeView
    private lateinit var rl_gift_notify: RelativeLayout
    private lateinit var iv_sender_avatar: ImageView
    private lateinit var tv_sender_name: TextView
    private lateinit var tv_sender_duration: TextView
    private lateinit var tv_gift: TextView
    /**
     * Seconds left for the gift at giftList[0]; startGiftRoll sets it from the gift's duration,
     * timeTask lowers it by one per tick, and onResume resumes ticking only while it is above
     * zero.
     */
    var giftTime = 0
    private lateinit var rl_msg_notify_p: View
    private lateinit var tv_msg_notify_p_text: TextView
    private lateinit var tv_msg_notify_p_btn: TextView
    private lateinit var iv_msg_notify_close: ImageView
    private lateinit var iv_contact_random: ImageView
    private lateinit var rl_contact_random: RelativeLayout
    private lateinit var iv_task_red_pack: ImageView
    private lateinit var iv_valentines_day: ImageView
    private lateinit var tvFreeVideo: TextView
    private lateinit var iv_rank_list: ImageView
    /**
     * Stays empty until onSettingsResponse gets a non-blank integralUrl; the rank icon's click
     * handler refuses a blank value with a toast.
     */
    private var rankListUrl = ""

    /**
     * -1 means nothing selected yet; selectItem stores the requested id.
     */
    private var curSelectId: Int = -1

    /**
     * Bound to the looper of the thread that first reads it; on a thread with no looper,
     * Looper.myLooper() is null and the !! throws.
     */
    private val giftHandler by lazy { Handler(Looper.myLooper()!!) }
    /**
     * True while a getGiftsPopup request started by timeTask is pending, so a drained queue asks
     * only once; only a successful onGiftsPopupChanged clears it.
     */
    private var isGiftLoad: Boolean = false
    /**
     * Queue of gifts waiting to be shown; index 0 is the one currently on screen.
     */
    private val giftList by lazy { mutableListOf<GiftRollResponse>() }
    private var nearbyClickFirst = true
    private val bannerList by lazy { mutableListOf<AdvertisementBean>() }
    private var isShowMsgNotify = true
    private var like: Int = 0

    /**
     * Registers a single always-shown menu item with menuId 1 for this portlet, but only if the
     * portal reports no item for id 2.
     */
    override fun registerPortalMenu() {
        if (portal.getPortletMenuItem(
                getPortletId(),
                2
            ) == null
        ) {
            val menuItemList = mutableListOf<PortalMenuItem>()

            val ss = PortalMenuItem()
            ss.autoHide = false
            ss.alwaysShow = false
            ss.checkable = false
            ss.isChecked = false
            ss.menuId = 1
            ss.title = "充值"
            ss.showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS
            ss.isVisible = true
            menuItemList.add(ss)
            portal.registerPortletMenus(getPortletId(), menuItemList, false)
        }
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Class.toString gives the word "class" followed by the fully qualified name, so the tag
     * carries that prefix.
     */
    override fun getLogTag(): String {
        return HomeFragment::class.java.toString()
    }

    /**
     * A null view fails on the !! before any binding. Every listener below depends on the fields
     * bound in this method.
     */
    override fun initView(view: View?) {
        banner = view!!.findViewById(R.id.banner)
        mv_gift = view.findViewById(R.id.mv_gift)
        rl_gift_notify = view.findViewById(R.id.rl_gift_notify)
        iv_sender_avatar = view.findViewById(R.id.iv_sender_avatar)
        tv_sender_name = view.findViewById(R.id.tv_sender_name)
        tv_sender_duration = view.findViewById(R.id.tv_sender_duration)
        tv_gift = view.findViewById(R.id.tv_gift)
        rl_msg_notify_p = view.findViewById(R.id.rl_msg_notify_p)
        tv_msg_notify_p_text = view.findViewById(R.id.tv_msg_notify_p_text)
        tv_msg_notify_p_btn = view.findViewById(R.id.tv_msg_notify_p_btn)
        iv_msg_notify_close = view.findViewById(R.id.iv_msg_notify_close)
        iv_contact_random = view.findViewById(R.id.iv_contact_random)
        rl_contact_random = view.findViewById(R.id.rl_contact_random)
        tvFreeVideo = view.findViewById(R.id.tv_free_video)
        iv_rank_list = view.findViewById(R.id.iv_rank_list)
        iv_valentines_day = view.findViewById(R.id.iv_valentines_day)
        iv_task_red_pack = view.findViewById(R.id.iv_task_red_pack)
        // A sex value of 2 picks the text ending in 他; any other value picks the one ending in 她.
        tv_msg_notify_p_text.text = if (loginService.sex == 2){
            "开启消息通知，轻松遇到喜欢的他。"
        }else{
            "开启消息通知，轻松遇到喜欢的她。"
        }

        tv_msg_notify_p_btn.setOnClickListener {
            routerService.routeToPath(requireContext(), "ui/set/background_run")
        }

        // Closing the prompt hides it and stores check_notify_win = true in shared preferences.
        iv_msg_notify_close.setOnClickListener {
            isShowMsgNotify = false
            rl_msg_notify_p.visibility = View.GONE
            SPStaticUtils.put("check_notify_win", true)
        }

        rl_contact_random.setOnClickListener {
            checkContactPermission()
        }

        iv_contact_random.setOnClickListener {
            checkContactPermission()
        }

        // Rapid repeat taps are dropped. A blank URL only shows a toast. Otherwise the webview
        // opens with type 3 and an empty title.
        iv_rank_list.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            if (rankListUrl.isBlank()){
                toast("请求地址为空")
                return@setOnClickListener
            }
            routerService.routeToPath(requireContext(), "/ui/webview", mapOf("type" to 3, "title" to "", "url" to rankListUrl))
        }

        banner.apply {
            setAdapter(HomeBannerAdapter(context, bannerList))
            setIndicator(RectangleIndicator(context))
            addBannerLifecycleObserver(this@HomeFragment)
            setOnBannerListener { data, position ->
                if (bannerList[position].link.isNullOrEmpty()) return@setOnBannerListener
                val url =
                    if (bannerList[position].link.startsWith("http")) bannerList[position].link else "http://${bannerList[position].link}"
                routerService.routeToPath(
                    requireContext(),
                    "/ui/webview",
                    mapOf("type" to 0, "title" to bannerList[position].title, "url" to url)
                )
            }
        }

        iv_valentines_day.setOnClickListener {
            if (Utils.isFastDoubleClick())return@setOnClickListener
            routerService.routeToPath(activity, "ui/valentines_day_activities")
        }

        iv_task_red_pack.setOnClickListener {
            if (Utils.isFastDoubleClick())return@setOnClickListener
            routerService.routeToPath(context, "ui/task/center")
        }
        // Both random-contact entries end up hidden whatever the value of loginService.sex is.
        if (loginService.sex == 2){
            rl_contact_random.visibility = View.GONE
            iv_contact_random.visibility = View.GONE
        }else{
            rl_contact_random.visibility = View.GONE
            iv_contact_random.visibility = View.GONE
        }
    }

    /**
     * Stops quietly when checkCallPermission returns false; onRequestPermissionsResult calls this
     * again for request code 0, so a grant re-runs the check and can then go on to startContact.
     */
    private fun checkContactPermission() {
        logger.info("checkContactPermission")
        if (!checkService.checkCallPermission()) {
            return
        }
        startContact()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The presenter is attached before the base class inflates the layout, so callbacks arriving
     * before initView meet unbound lateinit views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Drops any pending countdown tick and restarts the countdown of the gift on screen.
        giftHandler?.removeCallbacksAndMessages(null)
        // Restarts the countdown only when a gift is queued and time is left, so a gift paused in
        // the background resumes where it stopped.
        if (giftList.isNotEmpty() && giftTime > 0) {
            giftHandler.postDelayed(timeTask, 1000)
        }
        // Task state and settings are fetched only for sex value 2, so the red pack and rank icons
        // are updated only for that value.
        if (loginService.sex == 2){
            homePresenter.getTaskState()
            homePresenter.getSettings()
        }
    }

    /**
     * Clearing the handler after detaching stops a pending timeTask from touching views or calling
     * the presenter after destroy.
     */
    override fun onDestroy() {
        homePresenter.onDestroy(this)
        super.onDestroy()
        giftHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * The first time the fragment becomes visible, the recommend list loads into the home
     * container.
     */
    override fun onFragmentFirstVisible() {
        selectItem(RECOMMEND)
    }


    /**
     * One tick per second. For example, a gift with duration 3 starts at giftTime 3, reaches 2 and
     * 1 after the first two ticks, and at the third tick hits 0 and fades out, so it shows for
     * about 3 seconds.
     */
    private var timeTask: Runnable = object : Runnable {
        override fun run() {
            giftTime--
            if (giftTime > 0) {
                giftHandler?.postDelayed(this, 1000)
            } else {
                YoYo.with(Techniques.FadeOutLeft).duration(1000).playOn(mv_gift)
                YoYo.with(Techniques.FadeOutUp).duration(1000).playOn(tv_sender_name)
                YoYo.with(Techniques.FadeOutDown).duration(1000).playOn(tv_sender_duration)
                YoYo.with(Techniques.FadeOutDown).duration(1000).playOn(tv_gift)
                giftTime = 0
                // Removes the finished gift so that the next one becomes the head.
                giftList.removeAt(0)
                giftHandler?.removeCallbacksAndMessages(null)
                // Once the queue is drained, a new batch is requested unless one is already
                // pending. Otherwise the next gift starts 500 ms later on the main looper.
                if (giftList.isEmpty() && giftList.size <= 0) {
                    if (!isGiftLoad) {
                        isGiftLoad = true
                        homePresenter.getGiftsPopup()
                    }
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({ startGiftRoll() }, 500)
                }
            }
        }
    }

    /**
     * Shows giftList[0] and schedules the first tick. Any exception is swallowed, for example from
     * an empty list or views not yet bound, and then nothing is shown and no tick is posted.
     */
    fun startGiftRoll() {
        try {
            tv_sender_name.text = giftList[0].sender?.name
            giftTime = giftList[0].duration
            tv_gift.text = giftList[0].text
            tv_gift.isSelected = true

            YoYo.with(Techniques.FadeInRight).duration(1000).playOn(mv_gift)
            YoYo.with(Techniques.FadeInDown).duration(1000).playOn(tv_sender_name)
            YoYo.with(Techniques.FadeInUp).duration(1000).playOn(tv_sender_duration)
            YoYo.with(Techniques.FadeInUp).duration(1000).playOn(tv_gift)
            giftHandler.postDelayed(timeTask, 1000)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Does nothing when ActivityCollector has no last activity. The swap runs 300 ms later and
     * commits with commitAllowingStateLoss, so a commit after state is saved does not throw. The
     * router result is cast to Fragment, and that cast throws if it is not one. curSelectId is set
     * at once, before the delayed swap runs.
     */
    private fun selectItem(curId: Int) {
        val curActivity = ActivityCollector.getLastActivity()
        curActivity?.apply {
            when (curId) {
                RECOMMEND -> {//切换到推荐
                    Handler(Looper.getMainLooper()).postDelayed({
                        val fragment = routerService.routeToPath(curActivity, "ui/recommend/list") as Fragment
                        // If the activity reached here is null, the safe calls skip the
                        // transaction and no fragment is swapped in.
                        val transaction = activity?.supportFragmentManager?.beginTransaction()
                        transaction?.replace(R.id.fl_home_container, fragment)
                        transaction?.commitAllowingStateLoss()
                    }, 300)
                }
                NEARBY -> {//切换到附近
                    Handler(Looper.getMainLooper()).postDelayed({
                        val fragment = routerService.routeToPath(curActivity, "ui/nearby/list") as Fragment
                        val transaction = activity?.supportFragmentManager?.beginTransaction()
                        transaction?.replace(R.id.fl_home_container, fragment)
                        transaction?.commitAllowingStateLoss()
                    }, 300)
                }
            }
            curSelectId = curId
        }
    }

    /**
     * The list is changed in place instead of replaced, so the adapter and the click handler keep
     * reading the same list.
     */
    override fun onBannerChanged(it: List<AdvertisementBean>) {
        bannerList.clear()
        bannerList.addAll(it)
        banner.setDatas(bannerList)
    }

    /**
     * A failed result is ignored completely, and the gift area stays as it was. On success the
     * area is shown, the pending flag is cleared, the queue is replaced, and the roll starts if
     * the new batch has entries.
     */
    override fun onGiftsPopupChanged(
        success: Boolean,
        giftsList: MutableList<GiftRollResponse>
    ) {
        if (!success) return
        rl_gift_notify.visibility = View.VISIBLE
        isGiftLoad = false
        giftList.clear()
        giftList.addAll(giftsList)
        if (!giftList.isEmpty()) {
            startGiftRoll()
        }
    }

    /**
     * The new gift starts at once only when it is the sole entry, meaning nothing was showing;
     * otherwise timeTask reaches it once the gifts ahead of it have finished.
     */
    override fun onGiftRoll(giftRoll: GiftRollResponse) {
        giftList.add(giftRoll)
        if (!giftList.isEmpty() && giftList.size == 1) {
            startGiftRoll()
        }
    }

    /**
     * The marquee flips only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        mv_gift.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        mv_gift.stopFlipping()
    }

    /**
     * The valentine and free-video flags are refreshed on every fragment resume.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        homePresenter.valentineCheckEnable()
        homePresenter.freeVideo()
    }


    /**
     * Below API 23 nothing is requested. Granted permissions hide the authorization prompt. An
     * earlier refusal asks again with request code 4, which onRequestPermissionsResult handles. A
     * refusal marked not to ask again shows the prompt.
     */
    override fun onAppVersionPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            val requiredPermission = arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            PermissionUtils.onRequestMorePermissionsResult(requireContext(), requiredPermission, object : PermissionUtils.PermissionCheckCallBack {
                override fun onHasPermission() {
                    // 有权限，做获取到权限的相应处理
                    appVersionService.hideAccredit()
                }

                override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                    // 用户已经拒绝过一次，再次申请权限
                    PermissionUtils.requestMorePermissions(requireContext(), requiredPermission, 4)
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                    // 用户拒绝过并且勾选了不再询问，提醒用户去授权
                    appVersionService.showAccredit()
                }
            })
        }
    }

    /**
     * Opens the new-user award popup with fixed labels and a count of "1"; only the message comes
     * from the presenter.
     */
    override fun onShowAwardPopup(msg: String) {

        logger.info("onShowAwardPopup")
        popupService.showAwardPopup(
            "新用户注册",
            msg,
            "消息卡",
            "1",
            "已存入账户",
            1
        )
    }



    /**
     * true shows the notification prompt and false hides it.
     */
    override fun onShowMsgNotifyPermission(has: Boolean) {
        rl_msg_notify_p.visibility = if (has) View.VISIBLE else View.GONE
    }

    /**
     * An empty grantResults for code 4, as when the request is interrupted, counts as not granted
     * and shows the authorization prompt.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                checkContactPermission()
            }
            4 -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    appVersionService.hideAccredit()
                } else {
                    appVersionService.showAccredit()
                }
            }
        }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    /**
     * Returns without action when the system user id is null or blank. Otherwise the system user
     * is updated before the conversation opens.
     */
    override fun customerService() {
        if (Utils.getSystemUserId().isNullOrBlank()){
            return
        }
        imService.updateSystemUser()
        imService.startConversation(requireContext(), Utils.getSystemUserId())
    }

    override fun onSwitchTab() {
        appVersionService.getUpdateVersionHome()
    }

    /**
     * Any non-zero value shows the red pack icon with an endless shake (repeat -1); zero hides it.
     */
    override fun onTaskState(RedBag: Long) {
        if (RedBag != 0L) {
            iv_task_red_pack.visibility = View.VISIBLE
            YoYo.with(Techniques.Shake).repeat(-1).playOn(iv_task_red_pack)
        } else {
            iv_task_red_pack.visibility = View.GONE
        }
    }


    /**
     * The icon shows only when sex is 2 and the feature is enabled; every other case hides it.
     */
    override fun onValentineEnableResponse(enabled: Boolean) {
        iv_valentines_day.visibility = if(loginService.sex == 2){
            if (enabled) View.VISIBLE else View.GONE
        }else{
            View.GONE
        }
    }



    override fun onFreeVideoTips(enabled: Boolean) {
        tvFreeVideo.visibility = if (enabled) View.VISIBLE else View.GONE
    }
    /**
     * A null body is ignored even when the call failed, so no toast appears. A failure with a body
     * shows the message. A success with a blank integralUrl leaves the icon and the stored URL as
     * they were.
     */
    override fun onSettingsResponse(success: Boolean, it: SettingsResponse?, message: String) {
        if (it == null) {
            return
        }
        if (!success) {
            toast(message)
        } else {
            if (!it.integralUrl.isNullOrBlank()) {
                iv_rank_list.visibility = View.VISIBLE
                rankListUrl = it.integralUrl!!
            }
        }
    }

    /**
     * Opens the random chat only when the real-name certification check passes.
     */
    fun startContact() {
        if (!checkService.checkRealCertify()) {
            return
        }
        routerService.routeToPath(activity, "ui/im/random")
    }

    companion object {
        private val logger = Logger.getLogger(HomeFragment::class.java)

        /**
         * Ids accepted by selectItem; each one selects which list route is swapped into
         * fl_home_container.
         */
        private const val RECOMMEND = 0
        private const val NEARBY = 1
    }
}

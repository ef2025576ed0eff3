package com.pelrezo.pelrezo.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.mvp.BaseApplication
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.NoScrollViewPager
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.User
import com.pelrezo.interfaces.presenter.IMainPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.IFloatingWindowService
import com.pelrezo.interfaces.service.IInsideMsgService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IMessageService
import com.pelrezo.interfaces.service.INotificationService
import com.pelrezo.interfaces.service.IPopupService
import com.pelrezo.interfaces.service.IRiskService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.view.IMainActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.MainFragmentPagerAdapter
import com.pelrezo.pelrezo.bean.MainTabBean
import com.pelrezo.pelrezo.helper.StatHelper
import com.pelrezo.pelrezo.im.provider.RcHQVoiceMessageItemProvider
import com.pelrezo.pelrezo.im.provider.RcImageMessageItemProvider
import com.pelrezo.pelrezo.im.provider.RcTextMessageItemProvider
import com.pelrezo.pelrezo.service.ForegroundService
import com.pelrezo.pelrezo.view.popup.PermissionBottomPopup
import com.lxj.xpopup.core.BasePopupView
import com.sdk.engine.RiskCallBack
import com.sdk.engine.RiskControlEngine
import com.sdk.engine.RiskRequestParams
import com.lxj.xpopup.XPopup
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import com.pelrezo.pelrezo.view.activity.faceunity.FaceunityManager
import com.pelrezo.base.utils.PermissionUtils
import com.pelrezo.base.utils.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.interfaces.router.IRouterService
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

/**
 * 功能：首页主界面
 */
@EActivity(resName = "activity_main")
open class MainActivity : PortalActivity(), IMainActivity {

    /**
     * This is the key under which the support FragmentActivity saves fragment state.
     */
    val BUNDLE_FRAGMENTS_KEY = "android:support:fragment"

    @ViewById(resName = "ll_main_tab")
    lateinit var llayoutTab: LinearLayout // 底部导航的容器

    @ViewById(resName = "vp_main")
    lateinit var vp_main: NoScrollViewPager

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var wxService: IWxService

    @Inject
    lateinit var riskService: IRiskService

    @Inject
    lateinit var mainPresenter: IMainPresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var popupService: IPopupService

    @Inject
    lateinit var insideMsgService: IInsideMsgService

    @Inject
    lateinit var conversationDbService: IConversationDbService

    @Inject
    lateinit var floatingWindowService: IFloatingWindowService

    @Inject
    lateinit var notificationService: INotificationService

    @Inject
    lateinit var messageService: IMessageService

    @Inject
    lateinit var checkService: ICheckService

    private val sdfDate: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    private var mBackPressedTime: Long = 0
    private var isShowFloatingWindow = false
    private var client: User? = null

    private var position = 0
    private var posBefore = 0
    private var isTabClick = false

    /**
     * This is the same instance used as the message tab. It is lazy, so routing happens on first
     * use.
     */
    private val messageFragment: BaseMainFragment by lazy {
        routerService.routeToPath(this, "/ui/main/msgfri") as BaseMainFragment
    }

    /**
     * The list order fixes the tab indexes 0 to 3, which setSelStatus, onSwitchBottomTab and
     * createPortalMenu rely on. Index 2 reuses messageFragment so unread updates can find its tab.
     */
    private val listRes: ArrayList<MainTabBean> by lazy {
        arrayListOf(
            MainTabBean(
                R.drawable.ic_home_nor, R.drawable.ic_home_sel,
                R.string.home_page,
                R.color.tab_text_nor, R.color.tab_text_sel,
                routerService.routeToPath(this, "/ui/main/home/new") as BaseMainFragment
            ).apply { fragment.portalListener = this@MainActivity;fragment.fragmentFlag = fragment.javaClass.name },

            MainTabBean(
                R.drawable.ic_dynamic_nor, R.drawable.ic_dynamic_sel,
                R.string.plaza,
                R.color.tab_text_nor, R.color.tab_text_sel,
                routerService.routeToPath(this, "/ui/main/plaza") as BaseMainFragment
            ).apply { fragment.portalListener = this@MainActivity;fragment.fragmentFlag = fragment.javaClass.name },

            MainTabBean(
                R.drawable.ic_msg_nor, R.drawable.ic_msg_sel,
                R.string.message,
                R.color.tab_text_nor, R.color.tab_text_sel,
                messageFragment
            ).apply { fragment.portalListener = this@MainActivity;fragment.fragmentFlag = fragment.javaClass.name },

            MainTabBean(
                R.drawable.ic_person_nor, R.drawable.ic_person_sel,
                R.string.my,
                R.color.tab_text_nor, R.color.tab_text_sel,
                routerService.routeToPath(this, "/ui/main/mine") as BaseMainFragment
            ).apply { fragment.portalListener = this@MainActivity;fragment.fragmentFlag = fragment.javaClass.name }
        )
    }

    inner class TabClickListener(private val posCurrent: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            // A click on the tab that is already selected changes nothing and saves nothing.
            if (posCurrent != posBefore) {
                isTabClick = true
                setSelStatus(posCurrent)
                //存储默认的tab
                SPStaticUtils.put("bottom_tab_position", posCurrent)
            }
            posBefore = posCurrent
        }

    }

    private val pagerAdapter: MainFragmentPagerAdapter by lazy {
        MainFragmentPagerAdapter(supportFragmentManager, listRes)
    }

    @AfterViews
    fun initView() {

        headerToolbar.navigationIcon?.setVisible(false, true)

        // The order matters: the adapter and tab views must exist before setSelStatus reads them.
        initViewPager()

        initBottomNavigation()
        setSelStatus(position)
        SPStaticUtils.put("is_login_award_icon", false)
        SPStaticUtils.put("is_first_login", false)
        //初始化Faceunity 视频美颜
        if (!BaseApplication.isAlreadyInitFace()) {
            initFaceunity()
        }
        //获取通知开关的状态
        if (SPStaticUtils.getInt("notification_vibration" + loginService.userId) == -1){
            SPStaticUtils.put("notification_vibration" + loginService.userId,1)
        }
        if (SPStaticUtils.getInt("notification_sound" + loginService.userId) == -1){
            SPStaticUtils.put("notification_sound" + loginService.userId,1)
        }
        if (loginService.sex == 1) {
            popupService.showSystemPopup()
        } else {
            popupService.showSystemPopup()
            loginService.isRealPeople
        }
    }

    private var locationPopup: BasePopupView? = null

    private fun checkLocationAndPhoneStatePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions: Array<out String>
            // READ_PHONE_STATE is added to the list only when it is not yet granted. The loop
            // below still keeps only the permissions that are not granted.
            permissions = if (PermissionUtils.checkPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
                )
            }
            val denied = java.util.ArrayList<String>()
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) denied.add(
                    permission
                )
            }
            // The popup only appears while some permission is still missing and the user has not
            // declined before; the flag defaults to true. Declining in the popup or refusing in
            // the system dialog stores false, so the user is not asked again.
            if (!denied.isNullOrEmpty() && SPStaticUtils.getBoolean("allow_location_permission", true)){
                locationPopup = XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(
                    PermissionBottomPopup(
                        this,
                        "是否允许\"" + getString(R.string.app_name) + "\"获取该设备的位置信息",
                        "",
                        "允许",
                        "放弃附近"
                    ) {
                        if (it) { // 通过
                            // Request code 3 is the one onRequestPermissionsResult uses to dismiss
                            // locationPopup.
                            PermissionUtils.requestMorePermissions(this, denied.toTypedArray(), 3)
                            PermissionUtils.onRequestMorePermissionsResult(this, denied.toTypedArray(), object : PermissionUtils.PermissionCheckCallBack {
                                override fun onHasPermission() {
                                }

                                override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                                    SPStaticUtils.put("allow_location_permission", false)
                                }

                                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {

                                }
                            })
                        } else {
                            SPStaticUtils.put("allow_location_permission", false)
                        }
                    }
                ).show()
            }
        }
    }

    private fun checkMsgNotifyPermission() {
        val checkNotificationsChannelEnabled = notificationService.checkNotificationsChannelEnabled("msg")
        LiveEventBus.get<Boolean>("key_msg_notify_permission").post(checkNotificationsChannelEnabled)
    }

    private fun getRiskControlToken(back: RiskCallBack) {
        val client = loginService.client
        val params = RiskRequestParams.Builder().setIp("192.168.1.1")
            .setUserAccount(client.mjcode).setScene(1).setTimeout(5000L).build()
        logger.info("RiskControlParams:name=" + client.mjcode + GsonUtils.toJson(params))
        RiskControlEngine.getToken(params, back)
    }

    private fun openPermissionEdit(activity: Activity, packageName: String) {
        val intent = Intent()
        intent.action = "miui.intent.action.APP_PERM_EDITOR"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("extra_pkgname", packageName)
        activity.startActivity(intent)
    }

    open fun initFaceunity() {
        try {
            FaceunityManager.getInstance().init(applicationContext) { BaseApplication.mIsInitFace = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val logger = Logger.getLogger(MainActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sexType = loginService.sex
        // The default text, image and voice message providers are swapped for versions built with
        // the user's sex. This happens before any conversation list is created.
        RongConfigCenter.conversationConfig().replaceMessageProvider(
            TextMessageItemProvider::class.java,
            RcTextMessageItemProvider(sexType)
        )
        RongConfigCenter.conversationConfig().replaceMessageProvider(
            ImageMessageItemProvider::class.java,
            RcImageMessageItemProvider(sexType)
        )
        RongConfigCenter.conversationConfig().replaceMessageProvider(
            HQVoiceMessageItemProvider::class.java,
            RcHQVoiceMessageItemProvider(sexType)
        )

        // 不恢复已保存的fragment状态
        if (savedInstanceState != null && clearFragmentsTag()) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY)
        }
        // When the intent only brought an existing task to the front, this instance finishes
        // before the presenter, services, IM setup or stats run.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        mainPresenter.onCreate(this)

        initForegroundService()

        logger.info("onCreate")

        initRongYun()
        mainPresenter.requestSetting()
        mainPresenter.uploadLog()

        // The check runs 2 s after creation. onDestroy removes pending callbacks, so it never runs
        // after the activity is destroyed.
        mHandler.postDelayed({
            checkLocationAndPhoneStatePermission()
        },2000L)

        // The check runs while the whole process is in the foreground, not just this activity. It
        // stops when the process goes to the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            logger.info("event: $event")
            if (event == Lifecycle.Event.ON_START) {
                logger.info("onForeground")

                // app在前台时开启辅助功能的检测
                checkService.checkInstalledAccessibilityService()

            } else if (event == Lifecycle.Event.ON_STOP) {
                logger.info("onBackground")

                // app转入后台时停止辅助功能的检测
                checkService.stopCheckInstalledAccessibilityService()

            }
        })

        // 获取首次下载安装的日期
        val firstInstallTime = SPStaticUtils.getString("current_time_first_installation")
        // 获取当前的时间毫秒值
        val currentTime = System.currentTimeMillis()
        // 格式化时间毫秒值
        val date = Date(currentTime)
        // 转换时间
        val formatTime = sdfDate.format(date)
        // 查询渠道号
        val toufangChannelValue = SPStaticUtils.getString("toufang_channel_type")
        //获取一键登录成功通知
        val oneKeyLoginSuc = SPStaticUtils.getString("one_click_login_successful")
        //获取微信登录成功通知
        val weChatLoginSuc = SPStaticUtils.getString("one_click_wechat_login_successful")
        //获取验证码登录成功通知
        val phoneLoginSuc = SPStaticUtils.getString("one_click_phone_login")
        //获取登录成功通知
        val loginSuc = SPStaticUtils.getString("login_successful")
        //获取进入首页通知
        val mainHomeSuc = SPStaticUtils.getString("login_successful_main_home")

        // The login-to-home event is sent at most once: the app must be activated, the user logged
        // in, the install date (yyyy-MM-dd) equal to today, and the marker not yet written. The
        // marker is only written after an event is sent, so if no login type matches, nothing is
        // sent and the check runs again on the next launch.
        if (SPStaticUtils.getString("event_App_activation") == "激活" && loginSuc == "登录成功"
            && firstInstallTime == formatTime && mainHomeSuc != "登录进入首页") {
            val map = HashMap<String, String>()

            map["activation"] = "登录成功进入首页"
            map["channel"] = toufangChannelValue.toString()
            when {
                oneKeyLoginSuc == "一键登录成功" -> {
                    Log.d("logintype","一键登录进入首页成功")
                    map["logintype"] = "一键登录"
                    StatHelper.onEvent(this, "login_successful_main_home", map)
                    SPStaticUtils.put("login_successful_main_home","登录进入首页")
                }
                weChatLoginSuc == "微信登录成功" -> {
                    Log.d("logintype","微信登录进入首页成功")
                    map["logintype"] = "微信登录"
                    StatHelper.onEvent(this, "login_successful_main_home", map)
                    SPStaticUtils.put("login_successful_main_home","登录进入首页")
                }
                phoneLoginSuc == "验证码登录成功" -> {
                    Log.d("logintype","验证码登录进入首页成功")
                    map["logintype"] = "验证码登录"
                    StatHelper.onEvent(this, "login_successful_main_home", map)
                    SPStaticUtils.put("login_successful_main_home","登录进入首页")
                }
            }
        }
    }

    private fun clearFragmentsTag(): Boolean {
        return true
    }

    /**
     * 显示未读消息
     *
     * @param num 如果为0，则不显示数字，否则显示数字
     */
    override fun showUnreadMsgCount(fragment: BaseMainFragment, num: Int) {
        if (llayoutTab.childCount > 0) {
            listRes.forEachIndexed { index, bean ->
                if (bean.fragment.fragmentFlag === fragment.fragmentFlag) {
                    val textView = llayoutTab.getChildAt(index).findViewById<TextView>(R.id.tv_tab_bottom_unread)
                    if (num == 0) {
                        textView.visibility = View.GONE
                    } else {
                        textView.visibility = View.VISIBLE
                        // Example: 0 hides the badge, 42 shows "42", and 150 shows "...". Negative
                        // counts are shown as numbers.
                        textView.text = if (num > 99) "..." else num.toString()
                    }
                }
            }
        }
    }

    /**
     * 更新消息tab的未读消息数
     */
    override fun updateMessageUnread(unreadCount: Int) {
        val g = SPStaticUtils.getInt("msg_unread_count",0)
        // The tab total adds the stored msg_unread_count, which defaults to 0. Example: 3 passed
        // in plus 2 stored shows 5.
        val currentCount = unreadCount + g
        showUnreadMsgCount(messageFragment, currentCount)
        LiveEventBus.get<Int>("key_msg_tab_unread_notify").post(currentCount)
        LiveEventBus.get<Boolean>("key_get_close_friend_unread_notify").post(true)
    }

    private fun initForegroundService() {
        val isTouFang = SPStaticUtils.getBoolean("is_toufang_check_open", false)
        if (isTouFang) {
            // 如果毫秒值大于0且已超过间隔时间则开启，否则记录当前时间
            val lastTime = SPStaticUtils.getLong("f_s_interval_time")
            // The interval is 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. A stored time of 0
            // means none has been recorded yet, so the first launch only records the time. Any
            // launch that does not start the service overwrites the stored time with now.
            if (lastTime > 0 && Utils.isIntervalTime("f_s_interval_time", 24 * 60 * 60 * 1000L)) {
                startForegroundService()
            } else {
                SPStaticUtils.put("f_s_interval_time", System.currentTimeMillis())
            }
        } else {
            startForegroundService()
        }
    }

    // 开启前台service
    private fun startForegroundService() {
        val intent = Intent(this, ForegroundService::class.java)
        // From Android O, starting a service from the background needs startForegroundService, and
        // the service must then call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    private fun initRongYun() {
        val token = SPStaticUtils.getString("rongyun_token")
        // The stored token wins. The login service token is the fallback, and if both are blank no
        // init message is posted.
        if (token.isNullOrBlank()) {
            if (!loginService.imToken.isNullOrBlank()) {
                LiveEventBus.get<String>("key_rongyun_init").post(loginService.imToken)
            }
        } else {
            LiveEventBus.get<String>("key_rongyun_init").post(SPStaticUtils.getString("rongyun_token"))
        }
    }

    private fun initViewPager() {
        vp_main.adapter = pagerAdapter
        // A limit of size - 1 (3 for four tabs) keeps every tab fragment alive instead of
        // destroying pages that are off screen.
        vp_main.setOffscreenPageLimit(listRes.size - 1)
        vp_main.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // isTabClick is set just before code-driven tab changes, so here it is consumed once
            // and skips a second setSelStatus. Without it, setSelStatus would post key_switch_tab
            // twice.
            override fun onPageSelected(position: Int) {
                if (!isTabClick) {
                    setSelStatus(position)
                } else {
                    isTabClick = false
                }
                setCurrentPortletMenu(listRes[position].fragment.portletId)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initBottomNavigation() {
        llayoutTab.removeAllViews()
        listRes.forEachIndexed { position, it ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_main_tab, null) as RelativeLayout
            // A width of 0 with MATCH_PARENT (-1) height and weight 1 gives each tab an equal
            // share: a quarter each with four tabs.
            val params = LinearLayout.LayoutParams(0, -1)
            params.weight=1f
            view.layoutParams = params
            view.findViewById<ImageView>(R.id.iv_tab_bottom).setImageDrawable(
                    ContextCompat.getDrawable(this, it.imgRes[0]))
            view.findViewById<TextView>(R.id.tv_tab_bottom).apply {
                this.setText(it.txtRes)
                this.setTextColor(it.txtResColor[0])
            }
            view.findViewById<TextView>(R.id.tv_tab_bottom_unread).visibility = View.GONE
            view.setOnClickListener(TabClickListener(position))
            llayoutTab.addView(view)
        }
    }

    /**
     * This assumes llayoutTab holds exactly one RelativeLayout per listRes entry, so
     * initBottomNavigation must run first. It also needs the ViewPager adapter in place before
     * setCurrentItem.
     */
    private fun setSelStatus(position: Int) {
        LiveEventBus.get<Int>("key_switch_tab").post(position)
        this.position = position
        posBefore = position
        for (j in 0 until listRes.size) {
            val view = llayoutTab.getChildAt(j) as RelativeLayout
            val textView = view.findViewById<TextView>(R.id.tv_tab_bottom)
            val imageView = view.findViewById<ImageView>(R.id.iv_tab_bottom)
            if (position == j) {
                this.createCenterTitle(getString(listRes[j].txtRes))
                textView.setTextColor(ContextCompat.getColor(this, listRes[j].txtResColor[1]))
                imageView.setImageDrawable(
                        ContextCompat.getDrawable(this, listRes[j].imgRes[1]))
            } else {
                textView.setTextColor(ContextCompat.getColor(this, listRes[j].txtResColor[0]))
                imageView.setImageDrawable(
                        ContextCompat.getDrawable(this, listRes[j].imgRes[0]))
            }
        }
        vp_main.setCurrentItem(position)
    }


    override fun createPortalMenu() {
        // Tab 0 registers its menu only when sex is 1. The other tabs always do.
        var isFlag = loginService.sex == 1
        listRes.forEachIndexed { index, bean ->
            if (index != 0 || isFlag) {
                bean.fragment.registerPortalMenu()
            }
        }

        val menu = mutableListOf<PortalMenuItem>()
        menu.add(PortalMenuItem())

        // Tab 0's portlet menu is set first, then the current tab's, which wins when position is
        // not 0.
        setCurrentPortletMenu(listRes[0].fragment.portletId)
        setCurrentPortletMenu(listRes[position].fragment.portletId)
    }

    override fun onSwitchBottomTab(position: Int) {
        isTabClick = true

        // Any position other than 1, 2 or 3 falls back to tab 0.
        when (position) {
            1 -> {
                setSelStatus(1)
            }
            2 -> {
                setSelStatus(2)
            }
            3 -> {
                setSelStatus(3)
            }
            else -> {
                setSelStatus(0)
            }
        }
    }

    override fun onShowTack(title: String) {
        // Titles longer than 6 characters are shown as they are. Shorter ones get the suffix, so
        // "50" becomes "50水晶".
        val titleTip = if (title.length > 6) "$title" else "${title}水晶"
        popupService.showTackPopup(
            "任务奖励",
            titleTip,
            "",
            titleTip,
            "已存入账户",
            4,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        mainPresenter.updateUnRead()
        // The overlay permission is checked on every resume until check_notify_win is stored as
        // true.
        if (!SPStaticUtils.getBoolean("check_notify_win", false)){
            checkService.checkDrawOverlaysPermission()
        }
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletItem: PortalMenuItem) {
        when (portletItem.menuId) {
            1 -> {
                routerService.routeToPath(this, "ui/charge/main")
            }
        }

        listRes.forEach { bean ->
            if (portlet.equals(bean.fragment.portletId, ignoreCase = true)) {
                bean.fragment.onPortletMenuItemClick(menuItem, portletItem)
            }
        }
    }

    override fun onUserInfoUpdate() {
        logger.info("onUserInfoUpdate")
        initRongYun()
    }

    /**
     * Back never finishes the activity directly; the exit popup decides, and closeCurrentPage goes
     * through here too.
     */
    override fun onBackPressed() {
        popupService.showExitPopup(this)
    }

    override fun showTitle(name: String) {
    }

    override fun closeCurrentPage() {
        this.onBackPressed()
    }

    override fun onStartMission() {
        setSelStatus(2)
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode==3){
            locationPopup?.dismiss()
        }
    }

    /**
     * It is removed after super has written it, so the outgoing bundle carries no fragments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (clearFragmentsTag()) {
            outState.remove(BUNDLE_FRAGMENTS_KEY)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        mainPresenter.onDestroy(this)
    }

    override fun onStartThree() {
        setSelStatus(2)
    }
}

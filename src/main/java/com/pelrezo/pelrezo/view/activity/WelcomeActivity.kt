/*
 * Launch screen that makes start-up wait on a privacy consent dialog. After consent it runs SDK
 * and push setup, collects device values in the background and hands off to the main screen after
 * a delay. On first run, init records an activation event and shows a consent popup that cannot be
 * dismissed. Accepting stores consent, asks the presenter to schedule navigation and may record a
 * first-agreement event; declining may record a first-refusal event and closes the activity. Once
 * consent is stored, later launches go straight to initLogin, and intoActivity refreshes the
 * client, routes to the main path and finishes this screen.
 */
package com.pelrezo.pelrezo.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import cn.net.shoot.sharetracesdk.ShareTrace
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.presenter.IWelcomePresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IWelcomeActivity
import com.pelrezo.pelrezo.helper.StatHelper
import com.pelrezo.pelrezo.view.popup.PermissionCenterTipsPopup
import com.pelrezo.pelrezo.view.popup.TipPopup
import com.lxj.xpopup.core.BasePopupView
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import com.pelrezo.base.utils.Utils
import com.pelrezo.base.utils.PermissionUtils
import com.pelrezo.base.utils.IpUtils
import com.pelrezo.base.log.MyLog
import com.pelrezo.pelrezo.helper.PushHelper
import com.lxj.xpopup.XPopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.pelrezo.prefers.IClientPrefers_
import com.pelrezo.interfaces.Enums
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.sharedpreferences.Pref

@EActivity(resName = "activity_welcome")
class WelcomeActivity : BaseAppCompactActivity(), IWelcomeActivity {
    /**
     * Told of onCreate and onDestroy, and asked for intoActivityDelay from both initLogin and the
     * accept branch of the consent popup.
     */
    @Inject
    lateinit var welcomePresenter: IWelcomePresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    /**
     * Generated preferences wrapper; its isAgree flag decides between showing the consent popup
     * and starting directly.
     */
    @Pref
    lateinit var clientPref: IClientPrefers_

    /**
     * Built on first use and then reused, so the show at request code 5 and the dismiss in
     * onRequestPermissionsResult act on the same popup instance.
     */
    private val tipsPopup: BasePopupView by lazy {
        XPopup.Builder(this)
            .asCustom(PermissionCenterTipsPopup(this, "设备信息申请说明", "用于安全保障及应用性能监控，我们需要读取手机设备标识等信息." +
                    "不授权不影响你正常使用柔伴的其他功能。"))
    }

    /**
     * Day-level format, used to compare the stored first-install date with today as plain strings;
     * it uses the default locale.
     */
    private val sdfDate:SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    /**
     * Type 0 requests with code 0, while any other type requests with code 5 and also shows the
     * tips popup. If nothing is missing, or the device is below API 23, it calls initLogin
     * directly. After the user answers, only codes 5 and 6 are handled in
     * onRequestPermissionsResult.
     */
    private fun checkPermission(type: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var notYetPermissionList = notYetPermissionList(type)
            if (type == 0) {//申请基础权限
                if (notYetPermissionList.isNotEmpty()) {
                    val array = notYetPermissionList.toTypedArray()
                    PermissionUtils.requestMorePermissions(this@WelcomeActivity, array, 0)
                } else {
                    initLogin()
                }
            } else {//申请获取个别机型权限
                if (notYetPermissionList.isNotEmpty()) {
                    val array = notYetPermissionList.toTypedArray()
                    PermissionUtils.requestMorePermissions(this@WelcomeActivity, array, 5)
                    tipsPopup.show()
                }else{
                    initLogin()
                }
            }
        }else{
            initLogin()
        }
    }

    @SuppressLint("MissingPermission")
    private fun initLogin() {
        Log.d("appVersion: v",AppUtils.getAppVersionName().toString())
        ShareTrace.init(application)
        if (Enums.CleanWater.CLEANWATER|| SPStaticUtils.getBoolean("is_toufang_check_open",false)) {
            PushHelper.init(applicationContext)
            val mPushAgent = PushAgent.getInstance(applicationContext)
            mPushAgent.register(object : UPushRegisterCallback {
                override fun onSuccess(deviceToken: String) {
                    MyLog.info("PushAgent-->  deviceToken:$deviceToken")
                }

                override fun onFailure(code: String, msg: String) {
                    MyLog.error("PushAgent-->  code:$code  msg:$msg")
                }
            })
        }
        // Runs whether or not push registration ran above.
        PushAgent.getInstance(this@WelcomeActivity).onAppStart();
        Thread {
            // The stored IP is overwritten on every call.
            SPStaticUtils.put("out_net_ip", IpUtils.getIpAddress(this, 0))

            val phoneMac = SPStaticUtils.getString("phone_mac")  //获取手机唯一标识mac地址

            // The MAC is read only once: a null or blank stored value triggers the lookup, and any
            // stored value is kept.
            if(phoneMac==null||phoneMac.isBlank()){
                SPStaticUtils.put("phone_mac",DeviceUtils.getMacAddress())
            }

            // The window is 24*3600*1000 = 86,400,000 ms, one day, which fits in an Int. The root
            // flag is refreshed only when isIntervalTime returns true for the is_root key.
            val mClickUtils=Utils.isIntervalTime("is_root", 24*3600*1000)   //获取是否有root权限
            if (mClickUtils){
                SPStaticUtils.put("phone_is_root",AppUtils.isAppRoot())
            }
        }.start()
        welcomePresenter.intoActivityDelay()
    }

    /**
     * Asks ShareTrace for install parameters. When a non-blank query-style string comes back, it
     * stores the invite code and channel and reports a share_trace_welcome event. It is called
     * only after consent on the official channel.
     */
    private fun initShareTrace() {
        //创建获取安装动态参数回调对象
        val shareTraceInstallListener = object : cn.net.shoot.sharetracesdk.ShareTraceInstallListener {
            override fun onInstall(appData: cn.net.shoot.sharetracesdk.AppData?) {
                appData?.paramsData?.let {
                    if (it.isNotBlank()) {
                        MyLog.info("ShareTrace-->  $appData")
                        // Example: "invitationCode=AB12&channel=7" gives {invitationCode=AB12,
                        // channel=7}. With limit 2, any further '=' stays inside the value; a
                        // piece with no '=' maps its key to an empty string; a repeated key keeps
                        // its last value.
                        val detail = it.split("&")
                        val data = mutableMapOf<String, String>()
                        detail.forEach {
                            val split = it.split("=", limit = 2)
                            data[split[0]] = split.getOrElse(1) { "" }
                        }
                        // 邀请码
                        val inviteCode = data["invitationCode"] ?: ""
                        // 渠道ID
                        val channelId = data["channel"] ?: ""
                        // Missing keys are stored as empty strings, overwriting any earlier stored
                        // values.
                        SPStaticUtils.put("sharetrace_invite_code", inviteCode)
                        SPStaticUtils.put("sharetrace_invite_channel_id", channelId)
                        val map = HashMap<String, String>().apply {
                            put("invite_code", inviteCode)
                        }
                        StatHelper.onEvent(
                            this@WelcomeActivity,
                            "share_trace_welcome",
                            map
                        )
                    }
                }
            }

            // Errors are only logged; nothing is stored and no event is sent.
            override fun onError(i: Int, s: String?) {
                MyLog.error("ShareTrace-->   $i      $s")
            }
        }

        //调用getInstallTrace获取动态参数
        cn.net.shoot.sharetracesdk.ShareTrace.getInstallTrace(shareTraceInstallListener)
    }

    /**
     * 返回当前还未授权的权限列表
     */
    private fun notYetPermissionList(type: Int): List<String?> {
        // Runtime permissions do not exist below API 23, so nothing is reported as missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return ArrayList<String>()
        }

        // Every branch yields the same single permission, so the result is either
        // [READ_PHONE_STATE] or empty.
        var perArrayCode = if (Enums.CleanWater.CLEANWATER) {
            arrayOf(Manifest.permission.READ_PHONE_STATE)
        } else {
            if (type == 0)
                arrayOf(Manifest.permission.READ_PHONE_STATE)
            else
                arrayOf(Manifest.permission.READ_PHONE_STATE)
        }
        val permissions = perArrayCode //权限
        val permissionsList: MutableList<String?> = ArrayList<String?>()
        for (permission in permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission)
            }
        }
        return permissionsList
    }

    /**
     * Same ShareTrace and push start-up as the start of initLogin, without the background
     * collection or navigation. It is called only on a first agreement made on the install day.
     */
    private fun uMinit() {
        ShareTrace.init(application)
        if (Enums.CleanWater.CLEANWATER|| SPStaticUtils.getBoolean("is_toufang_check_open",false)) {
            PushHelper.init(applicationContext)
            val mPushAgent = PushAgent.getInstance(applicationContext)
            mPushAgent.register(object : UPushRegisterCallback {
                override fun onSuccess(deviceToken: String) {
                    MyLog.info("PushAgent-->  deviceToken:$deviceToken")
                }

                override fun onFailure(code: String, msg: String) {
                    MyLog.error("PushAgent-->  code:$code  msg:$msg")
                }

            })
        }
        PushAgent.getInstance(this@WelcomeActivity).onAppStart();
    }

    @AfterViews
    fun init() {
        if (!clientPref.isAgree().get()) {
            if (SPStaticUtils.getString("event_App_activation") != "激活") {
                Log.d("logintype", "激活")
                var data = HashMap<String, String>()
                var currentTimes = System.currentTimeMillis()
                var date = sdfDate.format(Date(currentTimes))
                SPStaticUtils.put("current_time_first_installation", date)
                var channelType = SPStaticUtils.getString("toufang_channel_type")
                data["activation"] = "首次安装进入激活"
                data["channel"] = channelType
                StatHelper.onEvent(this@WelcomeActivity, "Event_App_activation", data)
                SPStaticUtils.put("event_App_activation", "激活")
            }
        }
        if (!clientPref.isAgree().get()) {
            // Back presses and outside touches cannot close the popup, so the callback's Boolean
            // decides the outcome.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(TipPopup(this@WelcomeActivity) {
                    if (it) {
                        clientPref.isAgree().put(true)
                        // Only the IP is fetched on this path; the MAC and root checks live in
                        // initLogin, which this branch does not call.
                        Thread {
                            SPStaticUtils.put("out_net_ip", IpUtils.getIpAddress(this@WelcomeActivity, 0))
                        }.start()
                        welcomePresenter.intoActivityDelay()
                        var channelType = SPStaticUtils.getString("toufang_channel_type")
                        // ShareTrace install parameters are requested only when the stored channel
                        // type is "official".
                        if (channelType == "official") {
                            ShareTrace.init(application)
                            initShareTrace()
                        }
                        // intoActivity posts the same key again later, so a first acceptance posts
                        // it twice.
                        LiveEventBus.get<Boolean>("key_oss_initedSSS").post(true)
                        var agreePerson = SPStaticUtils.getString("agree_to_privacy_policy")
                        var timeFirst = SPStaticUtils.getString("current_time_first_installation")
                        var currentTimes = System.currentTimeMillis()
                        var date = sdfDate.format(Date(currentTimes))
                        // The first-agreement event is sent only on the install day. If the user
                        // installs and accepts on the same day, the two formatted dates match and
                        // the event fires; if they accept the next day, the strings differ and
                        // nothing is sent. The "agree" marker limits it to once.
                        if (SPStaticUtils.getString("event_App_activation").equals("激活") && timeFirst.equals(date)) {
                            if (!agreePerson.equals("同意")) {
                                Log.d("logintype", "同意")
                                var data = HashMap<String, String>()
                                data["activation"] = "首次同意隐私政策"
                                data["channel"] = channelType
                                StatHelper.onEvent(this@WelcomeActivity, "Agree_to_privacy_policy", data)
                                SPStaticUtils.put("agree_to_privacy_policy", "同意")
                                uMinit()
                            }
                        }
                    } else {
                        // Decline path: the first-refusal event follows the same same-day and
                        // once-only rules, then finish closes the screen without navigating.
                        var channelType = SPStaticUtils.getString("toufang_channel_type")
                        var disagreePerson = SPStaticUtils.getString("disagree_with_privacy_policy")
                        var timeFirst = SPStaticUtils.getString("current_time_first_installation")
                        var currentTimes = System.currentTimeMillis()
                        var date = sdfDate.format(Date(currentTimes))
                        if (SPStaticUtils.getString("event_App_activation").equals("激活") && timeFirst
                                .equals(date)
                        ) {
                            if (!disagreePerson.equals("不同意")) {
                                Log.d("logintype", "不同意")
                                var data = HashMap<String, String>()
                                data["activation"] = "首次不同意隐私政策"
                                data["channel"] = channelType
                                StatHelper.onEvent(this@WelcomeActivity, "Disagree_with_privacy_policy", data)
                                SPStaticUtils.put("disagree_with_privacy_policy", "不同意")
                            }
                        }
                        finish()
                    }
                })
                .show()
        } else {
            initLogin()
        }

        // Runs right after the popup is shown or initLogin returns, which is before the user
        // answers the consent dialog.
        Utils.clearSP()
    }

    /**
     * Refreshes the client before routing, then finishes so that back does not return to this
     * screen.
     */
    override fun intoActivity() {
        loginService.refreshClient()
        routerService.routeToPath(this, "/ui/pelrezo/main")
        LiveEventBus.get<Boolean>("key_oss_initedSSS").post(true)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        welcomePresenter.onCreate(this)
        // A launcher MAIN intent delivered to a task that already has a root means the app is
        // already running, so this extra instance finishes and the existing stack stays in front.
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        welcomePresenter.onDestroy(this)
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // For code 5, a granted READ_PHONE_STATE stores the IMEI only below API 29. The tips
            // popup is then closed and initLogin runs 500 ms later through the inherited mHandler,
            // whatever the result.
            5 -> {
                for (i in grantResults.indices) {
                    if (permissions[i] == Manifest.permission.READ_PHONE_STATE && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT < 29) {
                            SPStaticUtils.put("phone_imei", PhoneUtils.getIMEI())
                        }
                    }
                }
                tipsPopup.dismiss()
                mHandler.postDelayed({
                    initLogin()
                }, 500)
            }

            // Code 6 goes straight to initLogin, whatever the grant results.
            6 -> {
                initLogin()
            }

        }

    }

    companion object
}

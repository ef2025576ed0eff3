/*
 * Drives the login screen: verification-code requests, WeChat login, carrier one-key login and
 * routing to a separate phone-login screen, with each login path gated by an agreement checkbox.
 * onCreate attaches two presenters to this view, initializes the one-key SDK and resolves the
 * install channel, and that channel step asks the presenter for a temporary token which is later
 * forwarded to the phone-login route. Presenters answer through the ILoginCodeActivity callbacks
 * (settings, code request, token, login result), which update fields and views. Accepting the
 * agreement popup runs the tracking, push and device-info setup in onLicenseAgree, and on the
 * phone paths it also reads install parameters that supply the invite code and channel used at
 * login. Shared preferences carry channel, agreement and device values between runs.
 */
package com.pelrezo.pelrezo.view.activity

import android.Manifest
import com.milavia.rban.services.ConfigServiceImpl_
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.pelrezo.base.ext.transform
import com.pelrezo.base.log.MyLog
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.utils.InputUtils
import com.pelrezo.base.utils.PermissionUtils
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.Enums
import com.pelrezo.interfaces.base.IConfigService
import com.pelrezo.interfaces.beans.pelrezo.DefaultResponse
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.TemporaryTokenBean
import com.pelrezo.interfaces.presenter.ILoginCodePresenter
import com.pelrezo.interfaces.presenter.ILoginPhonePresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.IAppVersionService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.view.ILoginCodeActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.helper.PushHelper
import com.pelrezo.pelrezo.listener.OaidHelper
import com.pelrezo.pelrezo.view.popup.TipPopup
import com.lxj.xpopup.XPopup
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback

import org.json.JSONObject

import javax.inject.Inject

class LoginCodeActivity : BaseAppCompactActivity(), ILoginCodeActivity ,OaidHelper.AppIdsUpdater{

    /**
     * Filled from the install parameters in initShareTrace and passed to loginCodePresenter.login;
     * it stays empty until that callback has run.
     */
    private var inviteCode: String = ""
    private var shareChannelId: String = ""
    /**
     * Set from the settings response and handed to transform, together with a server-path URL,
     * when a protocol page is opened.
     */
    private var userUrl: String = ""
    private var policyUrl: String = ""
    /**
     * Set by onTemporaryToken and forwarded to the phone-login route; it is empty until the
     * presenter delivers a non-empty token.
     */
    private var temporaryToken: String = ""
    private var channel: String = ""
    private var loginPhoneNumber: Int = 0

    @Inject
    protected lateinit var loginCodePresenter: ILoginCodePresenter

    @Inject
    protected lateinit var loginPhonePresenter: ILoginPhonePresenter

    @Inject
    protected lateinit var routerService: IRouterService

    @Inject
    protected lateinit var configService: IConfigService

    @Inject
    protected lateinit var appVersionService: IAppVersionService

    @Inject
    protected lateinit var imService: IImService

    /**
     * The soft input mode is set before super.onCreate. Both presenters are attached before
     * touFangChannel, which calls loginCodePresenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //设置软键盘默认隐藏
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.onCreate(savedInstanceState)
        loginCodePresenter.onCreate(this)
        loginPhonePresenter.onCreate(this)
        appVersionService.getVersionCode()
        //初始化一键登录SDK,并获取一键登录凭证
        initOneKeyLogin()
        touFangChannel()
    }

    override fun onResume() {
        super.onResume()
        // The storage permission is re-checked on every resume while the version service asks for
        // it, so a return from system settings is evaluated again.
        if (appVersionService.isShow()) {
            onAppVersionPermission()
        }
        // Two or more stored WeChat errors reveal the customer-service row; nothing here hides it
        // again.
        if (SPStaticUtils.getInt("wechat_error_number")>= 2) {
            ll_customer_service.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loginCodePresenter.onDestroy(this)
        loginPhonePresenter.onDestroy(this)
        // Reading the lazy timer here creates it if it was never started; cancel then has nothing
        // to stop.
        timer.cancel()
    }

    /**
     * 验证码倒计时
     */
    private val timer by lazy {
        // Runs for 60 s and ticks every 1 s. p0 is the remaining time in milliseconds, so a tick
        // at 59,000 ms shows 59, and 58,400 ms also shows 58 because integer division rounds down.
        object : CountDownTimer(60000, 1000) {
            override fun onTick(p0: Long) {
                tv_request_code.isEnabled = false
                tv_request_code.isClickable = false
                tv_request_code.isPressed = true
                tv_request_code.text =
                    getString(R.string.get_validate_code_again, p0 / 1000)
            }

            /**
             * Restores the button to clickable with its default label once the countdown ends.
             */
            override fun onFinish() {
                tv_request_code.isEnabled = true
                tv_request_code.isClickable = true
                tv_request_code.isPressed = false
                tv_request_code.text = getString(R.string.get_validate_code)
            }
        }
    }

    protected lateinit var tv_customer_service: TextView
    protected lateinit var et_acount: EditText
    protected lateinit var et_login_code: EditText
    protected lateinit var tv_request_code: TextView
    protected lateinit var tv_quick_login: TextView
    protected lateinit var tv_phone_login: TextView
    protected lateinit var iv_award_1: ImageView
    protected lateinit var iv_award_2: ImageView
    protected lateinit var iv_wx_login: ImageView
    protected lateinit var tv_phone_one_key: TextView
    protected lateinit var tv_phone_num: TextView
    protected lateinit var cb_agree: CheckBox
    protected lateinit var ll_customer_service: LinearLayout
    protected lateinit var tv_up_data: TextView
    protected lateinit var tv_title_tips: TextView

    protected fun initView() {
        tv_customer_service.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tv_customer_service.paint.isAntiAlias = true

        // The label follows the mobile-data state, the same test onQuickLogin uses to choose
        // between one-key and phone login.
        if (NetworkUtils.getMobileDataEnabled()) {
            tv_quick_login.text = "本机号码一键登录"
        } else {
            tv_quick_login.text = "手机号码登录"
        }

        // The answer arrives in onSettingsResponse, which fills the protocol URLs.
        loginCodePresenter.getSettings()
    }

    protected fun requestCode() {
        val acount = et_acount.text.toString().trim()
        // An empty or non-phone input only shows a toast; no request is sent and the countdown
        // does not start.
        if (acount.isEmpty() || !InputUtils.isPhoneNum(acount)) {
            toast(getString(R.string.input_correct_phone))
            return
        }
        loginPhonePresenter.requestCode(acount)
        // The countdown starts as soon as the request is sent, not when the response arrives.
        timer.start()


    }


    protected fun onCustomerService() {
        // Ignores a second tap that comes too soon after the previous one.
        if (Utils.isFastDoubleClick()) {
            return
        }
        loginCodePresenter.customerService(this)
    }

    //弹窗更新App
    protected fun onUpData() {
        appVersionService.getUpdateVersionLogin()
    }



    /**
     * On failure the button is restored to its clickable default state so the user can ask again.
     */
    override fun requestCodeResponse(success: Boolean, message: String) {
        if (success) {
            toast(getString(R.string.get_validate_code_success))
        } else {
            tv_request_code.isEnabled = true
            tv_request_code.isClickable = true
            tv_request_code.isPressed = false
            tv_request_code.text = getString(R.string.get_validate_code)
            toast(message)
        }
    }

    override fun loginResponse(message: String) {
        // Clears the loading dialog shown by the WeChat or one-key paths before showing the
        // message.
        hideLoading()
        toast(message)
    }

    override fun onSettingsResponse(
        success: Boolean,
        settings: SettingsResponse?,
        message: String
    ) {
        if (!success) {
            toast(message)
        }
        else {
            // If settings, prootocolUrl or the URL is null, toString yields the text "null", and
            // that is what the field holds.
            userUrl = settings?.prootocolUrl?.user.toString()
            policyUrl = settings?.prootocolUrl?.policy.toString()
            val systemUser = settings?.systemUser
            // The system user is cached only when present; otherwise values stored earlier remain.
            if(systemUser != null){
                SPStaticUtils.put("system_user_id",systemUser.id)
                SPStaticUtils.put("system_user_name",systemUser.name)
                SPStaticUtils.put("system_user_avatar",systemUser.avatar)
            }

        }
    }

    protected fun onXieYiUser() {
        if (Utils.isFastDoubleClick()) {
            return
        }
        // Opens the web view with type 0. The URL passed is chosen by transform from the fetched
        // user URL and the server base URL plus "/user-protocol".
        routerService.routeToPath(
            this,
            "/ui/webview",
            mapOf(
                "type" to 0,
                "title" to "用户协议",
                "url" to transform(userUrl,ConfigServiceImpl_.getInstance_(this).serverBaseUrl() + "/user-protocol")
            )
        )
    }

    protected fun onXieYiPrivacy() {
        if (Utils.isFastDoubleClick()) {
            return
        }
        // Same as onXieYiUser, using policyUrl and the "/policy" path.
        routerService.routeToPath(
            this,
            "/ui/webview",
            mapOf(
                "type" to 0,
                "title" to "隐私协议",
                "url" to transform(policyUrl,ConfigServiceImpl_.getInstance_(this).serverBaseUrl() + "/policy")
            )
        )
    }

    protected fun loginByWx() {
        // An unchecked box shows the agreement popup. On accept, it checks the box, runs
        // onLicenseAgree and calls loginByWx again, which now passes this test; on decline nothing
        // happens.
        if (!cb_agree.isChecked) {
            //关于协议的弹窗
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    TipPopup(this) { flag ->
                        if (flag) {
                            cb_agree.isChecked = true
                            onLicenseAgree()
                            loginByWx()
                        }
                    }
                )
                .show()
            return
        }
        // Without WeChat installed, a confirm dialog offers the download page through an
        // ACTION_VIEW intent, and the login stops here.
        if (!Utils.isWeixinAvilible(this)) {
            XPopup.Builder(this).asConfirm(
                "温馨提示", "是否下载并安装微信?", "取消", "立即安装", {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse("https://weixin.qq.com")
                    startActivity(intent)
                }, { }, false
            ).show()
            return
        }
        // The loading dialog has a 5,000 ms limit. The stored agreement flag records consent
        // before the presenter starts the WeChat login.
        showLoading("正在登录..", 5 * 1000)
        SPStaticUtils.put("login_cb_agree", true)
        loginCodePresenter.loginWx()
    }

    protected fun onPhoneLogin() {
        if (Utils.isFastDoubleClick()) {
            return
        }
        // Same popup flow as loginByWx, except that accepting also reads the install parameters
        // before re-entering.
        if (!cb_agree.isChecked) {
            //关于协议的弹窗
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    TipPopup(this) { flag ->
                        if (flag) {
                            cb_agree.isChecked = true
                            onLicenseAgree()
                            initShareTrace()
                            onPhoneLogin()
                        }
                    }
                )
                .show()
            return

        }
        SPStaticUtils.put("login_cb_agree", true)
        // The temporary token may still be empty if onTemporaryToken has not yet received one.
        routerService.routeToPath(this, "/ui/login/phone", mapOf("temporaryToken" to temporaryToken))
    }

    /**
     * Shows the same agreement popup but only runs the action on accept; it leaves the checkbox
     * and onLicenseAgree untouched.
     */
    private fun checkProtocol(action: () -> Unit) {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                TipPopup(this) { flag ->
                    if (flag) {
                        action()
                    }
                }
            )
            .show()
    }

    protected fun onQuickLogin() {
        if (Utils.isFastDoubleClick()) {
            return
        }
        if (!cb_agree.isChecked) {
            //关于协议的弹窗
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    TipPopup(this) { flag ->
                        if (flag) {
                            cb_agree.isChecked = true
                            onLicenseAgree()
                            initShareTrace()
                            onQuickLogin()

                        }
                    }
                )
                .show()
            return

        }
        // With mobile data off, this falls back to the same phone-login route as onPhoneLogin,
        // saving the agreement flag first.
        if (!NetworkUtils.getMobileDataEnabled()) {
            SPStaticUtils.put("login_cb_agree", true)
            routerService.routeToPath(this, "/ui/login/phone", mapOf("temporaryToken" to temporaryToken))
            return
        }

        SPStaticUtils.put("login_cb_agree", true)
        // The first callback reports how opening the authorization page went; the second reports
        // the login result.
        OneKeyLoginManager.getInstance().openLoginAuth(true,
            { i, s -> //授权页回调监听
                    MyLog.info("OneKey-->  $i     $s")
                try {
                    when (i) {
                        1000 -> {
                            // When this flag is set, the checkbox on the SDK's authorization page
                            // is reset to unchecked.
                            if (Enums.CleanWater.CLEANWATER) {
                                //重置授权页checkbox为不选
                                OneKeyLoginManager.getInstance().setCheckBoxValue(false)
                            }

                        }
                        else -> {
                            // Any other code parses s as JSON and shows its innerDesc. Malformed
                            // JSON is caught below, so the counter is not bumped in that case.
                            val result = JSONObject(s)
                            toast(result.optString("innerDesc"))
                            // Pre-increment: the first failure moves the counter from 0 to 1 and
                            // shows nothing; the second moves it from 1 to 2 and reveals customer
                            // service. The count lives only in this activity instance.
                            if (++oneKeyLoginManagerNumber >= 2) {
                                ll_customer_service.visibility = View.VISIBLE
                            }
                            MyLog.error("OneKey--> 授权页拉起失败:" + result.optString("innerDesc"))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            { i, s ->
                MyLog.info("OneKey-->  $i    $s")
                when (i) {
                    // Code 1011 is deliberately ignored.
                    1011 -> {
                        //不做处理
                    }
                    // Parses the result into DefaultResponse and sends its token with the invite
                    // code and channel id taken from install parameters; a parse failure is only
                    // printed.
                    1000 -> try {
                        //获取登录token
                        val respones = GsonUtils.fromJson(s, DefaultResponse::class.java)
                        showLoading("正在登录..", 5 * 1000)
                        loginCodePresenter.login(respones.token,inviteCode,shareChannelId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    else -> {
                        // Any other result hides the SDK's own loading indicator.
                        try {
                            //隐藏loading
                            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                            MyLog.error("OneKey-->  获取token失败")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * Runs after each acceptance in the agreement popup, so it can run more than once per screen.
     */
    private fun onLicenseAgree() {
        ShareTrace.init(application)
        // Push registration happens only when the flag or the stored toggle is set, while
        // onAppStart below runs in every case.
        if (Enums.CleanWater.CLEANWATER || SPStaticUtils.getBoolean("is_toufang_check_open",false)) {
            PushHelper.init(applicationContext)
            PushAgent.getInstance(applicationContext)
                .register(object : UPushRegisterCallback {
                    override fun onSuccess(deviceToken: String) {
                        MyLog.info("PushAgent-->  deviceToken:$deviceToken")
                    }

                    override fun onFailure(code: String, msg: String) {
                        MyLog.error("PushAgent-->  code:$code  msg:$msg")
                    }
                })
        }
        PushAgent.getInstance(this).onAppStart()


        // Device probes run on a background thread so they do not block the UI thread.
        Thread {

//            获取mac地址
            val phoneMac = SPStaticUtils.getString("phone_mac")
            // The MAC address is cached once; later runs skip it while a non-blank value is
            // stored.
            if (phoneMac.isNullOrBlank()) {
                SPStaticUtils.put("phone_mac", DeviceUtils.getMacAddress())
            }
//             是否root
            val booleanIntervalTime = Utils.isIntervalTime("is_root", 24 * 60 * 60 * 1000)
            if (booleanIntervalTime) {
                SPStaticUtils.put("phone_is_root", AppUtils.isAppRoot())
            }

        }.start()
    }


    override fun onLoginSuccess(success: Boolean) {
        // On success it opens the main screen and finishes, so Back does not return to login; on
        // failure only the loading dialog is cleared.
        hideLoading()
        if (success) {
            routerService.routeToPath(this, "/ui/pelrezo/main")
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 4 is the request code passed in onUserHasAlreadyTurnedDown. An empty grantResults, as
        // when the request is cancelled, counts as denied.
        if (requestCode == 4) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                appVersionService.hideAccredit()
            } else {
                appVersionService.showAccredit()
            }
        }
    }

    override fun onAppVersionPermission() {
        // Below API 23 the method does nothing, so neither hideAccredit nor showAccredit is
        // called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val requiredPermission = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Already granted hides the prompt. An earlier denial requests again with code 4, and
            // a denial with "don't ask" shows the prompt.
            PermissionUtils.onRequestMorePermissionsResult(
                this,
                requiredPermission,
                object :
                    PermissionUtils.PermissionCheckCallBack {
                    override fun onHasPermission() {
                        appVersionService.hideAccredit()
                    }

                    override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                        PermissionUtils.requestMorePermissions(
                            this@LoginCodeActivity,
                            requiredPermission, 4
                        )
                    }

                    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                        appVersionService.showAccredit()
                    }
                })
        }
    }

    private var mBackPressedTime: Long = 0

    override fun onTemporaryToken(temporaryTokenBean: TemporaryTokenBean) {

        // A null or empty token is ignored and any earlier token is kept.
        if (temporaryTokenBean.rongyunToken.isNullOrEmpty()) {
            return
        }
        temporaryToken = temporaryTokenBean.rongyunToken
        imService.initIMService(temporaryTokenBean.rongyunToken,temporaryTokenBean.user)
    }

    override fun onAppVersionNumber(code: String) {
        // The update label appears only when isAppUpdate accepts the code and the stored channel
        // type is one of the four handled by name.
        if (Utils.isAppUpdate(this, code))
        {
            val channelType = SPStaticUtils.getString("toufang_channel_type")
            if ("vivo" == channelType || "oppo" == channelType || "xiaomi" == channelType || "huawei" == channelType) {
                tv_up_data.visibility=View.VISIBLE
            }
        }
    }

    private var oneKeyLoginManagerNumber: Int = 0

    /**
     * 一键登录
     */
    private fun initOneKeyLogin() {
        //初始化SDK
        OneKeyLoginManager.getInstance().init(applicationContext, "YOUR_SHANYAN_APP_ID"
        ) { i, s -> //初始化回调
            MyLog.info("OneKey-->  $i   $s")
            // The init callback writes its result code to the label, then requests phone info,
            // whose code overwrites it.
            tv_phone_num.text = "$i"
            OneKeyLoginManager.getInstance()
                .getPhoneInfo { i, s -> //获取手机号码信息回调
                    MyLog.info("OneKey-->  $i   $s")
                    tv_phone_num.text = "$i"
                }
        }
    }

    private fun initShareTrace() {
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(data: AppData?) {
                MyLog.info("ShareTrace-->  $data")
                // Null data or blank parameters leave the fields and preferences unchanged.
                val paramsData = data?.paramsData ?: ""
                if (!paramsData.isBlank()) {
                    val split = paramsData.split("&")

                    // Splits "k=v" pairs. For example, "invitationCode=AB12&channel=c7" becomes
                    // invitationCode→AB12 and channel→c7. A piece without "=" maps to "", "a=b=c"
                    // keeps only "b", and for repeated keys the last one wins.
                    var sharedInfo = split.associate {
                        val split = it.split("=")
                        split[0] to (split.getOrNull(1) ?: "")
                    }
                    inviteCode = sharedInfo["invitationCode"] ?: ""
                    shareChannelId = sharedInfo["channel"] ?: ""

                    // Persisted so the values outlive this activity.
                    SPStaticUtils.put("sharetrace_invite_code", inviteCode);
                    SPStaticUtils.put("sharetrace_invite_channel_id", shareChannelId);
                    MyLog.info("ShareTrace-->  $inviteCode , $shareChannelId")

                    // Reports the device again with the channel from the install parameters and
                    // the type "official".
                    loginCodePresenter.updateDevice(shareChannelId,"official")
                }

            }

            override fun onError(code: Int, msg: String?) {
                MyLog.error("ShareTrace-->   $code      $msg")
            }
        })
    }

    private fun touFangChannel(){
        // Any exception ends the method silently, skipping both presenter calls.
        try {
            var channelType = SPStaticUtils.getString("toufang_channel_type")
            Log.i("channel_init-->",channelType.toString())
            // This local shadows the field of the same name and is what the presenter calls
            // receive.
            var shareChannelId: String = ""
            // Each of the four named types gets a fixed channel id, stored under
            // toufang_channel_id, and clears the stored invite channel.
            when(channelType) {
                "vivo" -> {
                    shareChannelId = "6ac8b881e1674be7a9ee595954a158b0"
                    SPStaticUtils.put("toufang_channel_id", "6ac8b881e1674be7a9ee595954a158b0")
                    SPStaticUtils.put("sharetrace_invite_channel_id", "")
                }
                "oppo" -> {
                    shareChannelId = "17d0726d430e45c2a0ab8f5a301c2ea2"
                    SPStaticUtils.put("toufang_channel_id", "17d0726d430e45c2a0ab8f5a301c2ea2")
                    SPStaticUtils.put("sharetrace_invite_channel_id", "")
                }
                "huawei" -> {
                    shareChannelId = "1b3856c932894df6991113ca4e8a8056"
                    SPStaticUtils.put("toufang_channel_id", "1b3856c932894df6991113ca4e8a8056")
                    SPStaticUtils.put("sharetrace_invite_channel_id", "")
                }
                "xiaomi" -> {
                    shareChannelId = "f75eecc53ca145dd99979a1a10e07b50"
                    SPStaticUtils.put("toufang_channel_id", "f75eecc53ca145dd99979a1a10e07b50")
                    SPStaticUtils.put("sharetrace_invite_channel_id", "")
                }
                "toutiao" -> {
                        // These three types clear both stored ids, leave the local id empty and
                        // trigger the update check.
                        SPStaticUtils.put("toufang_channel_id", "")
                        SPStaticUtils.put("sharetrace_invite_channel_id", "")
                    appVersionService.getUpdateVersionLogin()
                }
                "kuaishou" -> {
                    SPStaticUtils.put("toufang_channel_id", "")
                    SPStaticUtils.put("sharetrace_invite_channel_id", "")
                    appVersionService.getUpdateVersionLogin()
                }
                "baidu" -> {
                    SPStaticUtils.put("toufang_channel_id", "")
                    SPStaticUtils.put("sharetrace_invite_channel_id", "")
                    appVersionService.getUpdateVersionLogin()
                }
                else -> {
                    // An unknown or missing type is rewritten to "official" and persisted. The id
                    // comes from the field, which is empty until initShareTrace sets it.
                    channelType = "official"
                    shareChannelId = this.shareChannelId
                    SPStaticUtils.put("toufang_channel_type", "official")
                    appVersionService.getUpdateVersionLogin()
                }
            }
            // Both calls receive the same pair; the token request answers through
            // onTemporaryToken.
            loginCodePresenter.updateDevice(shareChannelId,channelType)
            loginCodePresenter.getTemporaryToken(shareChannelId,channelType)
        }catch (e: Exception) {

        }
    }

    override fun onIdsValid(ids: String?) {
        MyLog.info("oaid-->  $ids")
    }

    override fun onOaidValid(oaid: String?) {
        MyLog.info("oaid-->  $oaid")
        // The OAID is stored for later use; onIdsValid above only logs.
        SPStaticUtils.put("oaid", oaid);
    }

    fun checkAndLogin(code: String) {
    }

    companion object
}

/*
 * Runs the settings screen. Views are bound by the annotation processor, and the injected
 * presenter does the network work, sending results back through the ISettingActivity callbacks
 * implemented here. onCreate attaches the presenter and onDestroy detaches it; between those,
 * initView fires the skin-setting, skin-switch and certification requests. Three pieces of state
 * tie the callbacks to the click handlers: isNoticeFrist keeps the notice switch's server sync
 * from being posted back, certifyStatus gates the WeChat setting, and the "faceunity_is_on"
 * preference stores the beauty toggle. Most rows just route to another path through the router
 * service.
 */
package com.pelrezo.pelrezo.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.ext.transform
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.mvp.BaseApplication
import com.pelrezo.base.utils.PermissionManagerUtil
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.Setting
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.ISettingPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.INotificationService
import com.pelrezo.interfaces.view.ISettingActivity
import com.pelrezo.pelrezo.view.activity.faceunity.FaceBeautyActivity
import com.pelrezo.pelrezo.view.popup.PermissionDisabledPopup
import com.suke.widget.SwitchButton
import com.milavia.rban.services.ConfigServiceImpl_
import com.lxj.xpopup.XPopup
import com.pelrezo.pelrezo.view.activity.faceunity.FaceunityManager
import com.pelrezo.base.utils.Utils
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import javax.inject.Inject
import com.pelrezo.interfaces.router.IRouterService

@EActivity(resName = "activity_setting")
open class SettingActivity : BaseAppCompactActivity(), ISettingActivity {


    @ViewById(resName = "rl_blacklist_management")
    lateinit var rl_blacklist_management: RelativeLayout

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "rl_income_set")
    lateinit var rl_income_set: RelativeLayout

    /**
     * Mirrors the server-side "is_receive_news" flag, and user changes to it are posted back
     * through the presenter.
     */
    @ViewById(resName = "sw_notice_value")
    lateinit var sw_notice_value: SwitchButton

    /**
     * A local-only toggle whose state is kept in the "faceunity_is_on" preference.
     */
    @ViewById(resName = "sw_skin")
    lateinit var sw_skin: SwitchButton

    @ViewById(resName = "rl_skin_set")
    lateinit var rl_skin_set: RelativeLayout

    /**
     * Hidden together with rl_skin_set when the server disables beauty for users with sex 1.
     */
    @ViewById(resName = "rl_skin_set_view")
    lateinit var rl_skin_set_view: RelativeLayout

    @ViewById(resName = "rl_set_wechat")
    lateinit var rl_set_wechat: RelativeLayout

    @ViewById(resName = "tv_version")
    lateinit var tv_version: TextView


    /**
     * Read in onCreate right after super.onCreate, so injection must already have filled it by
     * then.
     */
    @Inject
    lateinit var settingPresenter: ISettingPresenter

    /**
     * While true, the notice switch's next checked-change event is swallowed instead of being sent
     * to the server, and the flag is reset to false.
     */
    private var isNoticeFrist = true

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var notificationService: INotificationService

    @Inject
    lateinit var checkService: ICheckService

    /**
     * Attaches this view to the presenter before initView issues its requests; onDestroy undoes
     * this.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingPresenter.onCreate(this)
    }

    /**
     * Android 6.0 动态权限申请
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkPermissions() {
        // The three permissions are requested in one call, and the answer comes back to
        // onRequestPermissionsResult under REQUEST_PERMISSION_CODE.
        val permissionsList = arrayListOf<String>().apply {
            add(Manifest.permission.CAMERA)
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }.toTypedArray()
        // Activity.requestPermissions needs API 23, so the caller checks SDK_INT before calling
        // this.
        requestPermissions(permissionsList, REQUEST_PERMISSION_CODE)
    }

    /**
     * Load success is recorded in BaseApplication.mIsInitFace by the callback, and any exception
     * is printed and swallowed so the screen still opens.
     */
    open fun initFaceunity() {
        try {
            FaceunityManager.getInstance().init(applicationContext) { isLoadSuccess: Boolean -> BaseApplication.mIsInitFace = isLoadSuccess }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Keeps the skin row's visibility and the stored preference in step; both the switch listener
     * and initView call it.
     */
    private fun setSkinEnable(isEnable: Boolean) {
        if (isEnable) {
            rl_skin_set.visibility = View.VISIBLE
        } else {
            rl_skin_set.visibility = View.GONE
        }
        SPStaticUtils.put("faceunity_is_on", isEnable)
    }


    @AfterViews
    fun initView() {
        // Starts the beauty engine only if it is not already initialised.
        if (!BaseApplication.isAlreadyInitFace()) {
            initFaceunity()
        }
        ll_back.setOnClickListener { finish() }

        //设置标题
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "设置"

        //app版本号
        tv_version.setText("v " + Utils.getVersion(this))

        //性别为1时隐藏收益设置
        if (loginService!!.sex == 1) {
            rl_income_set.visibility = View.GONE
        }

        //美肤
        settingPresenter.requestSkinSetting()

        /**
         * 美肤开关
         */
        settingPresenter.requestSkinSwitch()

        /**
         * 获取 实名认证 状态
         */
        settingPresenter.getCertifyStatus()

        //消息提醒，首次状态变化不提交
        sw_notice_value!!.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isNoticeFrist) {
                // The skipped event is the one caused by onSkinSwitchResponse setting the switch
                // from server data, which must not be posted back.
                isNoticeFrist = false
            } else {
                // Sends only the changed key, taking its value from the switch's current state.
                var hashMap = HashMap<String, Any>()
                hashMap.put("is_receive_news", sw_notice_value!!.isChecked)
                settingPresenter.updateSetting(hashMap as Map<String, Boolean>)
            }
        }

        //美颜
        sw_skin.setOnCheckedChangeListener { button, isChecked ->
            setSkinEnable(isChecked)
        }
        // The listener is attached first, so this assignment can call setSkinEnable. The default
        // is true when the key has never been stored.
        sw_skin.isChecked = SPStaticUtils.getBoolean("faceunity_is_on", true)
        // Called explicitly as well, because setting isChecked to the value it already has raises
        // no event, and the row and preference still need setting.
        setSkinEnable(SPStaticUtils.getBoolean("faceunity_is_on", true))

        //性别为2时显示微信设置
        if (loginService!!.sex == 2) {
            // Only sex 2 shows the WeChat row; every other value hides it.
            rl_set_wechat.visibility = View.VISIBLE
        } else {
            rl_set_wechat.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        settingPresenter.onDestroy(this)
    }


    /**
     * 关于我们
     */
    @Click(resName = ["rl_about_us"])
    fun onAbout() {
        // The URL is not opened here; it is opened in onSettingsResponse once the presenter
        // answers.
        settingPresenter.getSettings()
    }

    override fun onSettingsResponse(isSuccess: Boolean, data: SettingsResponse?, msg: String) {
        if (!isSuccess) {
            toast(msg)
        } else {
            // The URL is aboutUsUrl passed through transform, with the default given as its
            // argument. If data or aboutUsUrl is null, the default base URL + "/about-us" is used.
            // The query is then appended, e.g. base B and version V give
            // "B/about-us?os=app&version=V".
            routerService.routeToPath(
                this,
                "/ui/webview",
                mapOf(
                    "type" to 1,
                    "title" to "",
                    "url" to ((data?.aboutUsUrl?.transform(ConfigServiceImpl_.getInstance_(this).serverBaseUrl() + "/about-us") ?: (ConfigServiceImpl_.getInstance_(this).serverBaseUrl() + "/about-us")) + "?os=app&version=" + Utils.getVersion(this))
                )
            )

        }
    }


    /**
     * 退出登录
     */
    @Click(resName = ["tv_logout"])
    fun onLogout() {
        loginService!!.logout()
    }


    /**
     * 黑名单管理
     */
    @Click(resName = ["rl_blacklist_management"])
    fun onBlacklistManagement() {
        routerService!!.routeToPath(this, "/ui/black/list")
    }


    /**
     * 注销账号
     */
    @Click(resName = ["rl_cancel_account"])
    fun onCancelAccount() {
        // Ignores a tap that follows the previous one too quickly, so the dialog is not stacked.
        if (Utils.isFastDoubleClick()) {
            return
        }
        // Cancellation runs only after confirmation, and its outcome is reported in
        // onCancellationResponse.
        XPopup.Builder(this).asConfirm("",
            "注销账号后数据将不能恢复喔~",
            { settingPresenter.cancellation() }).show()
    }

    /**
     * 账号与安全
     */
    @Click(resName = ["rl_account_security"])
    fun onCancelAccountSecurity() {
        if (Utils.isFastDoubleClick()) {
            return
        }
        routerService.routeToPath(this, "/ui/pelrezo/account_security")
    }

    override fun onCancellationResponse(isSuccess: Boolean, msg: String) {
        // Both success and failure only show the server message; nothing is closed or navigated
        // here.
        toast(msg)
    }


    /**
     * 美肤设置
     */
    @Click(resName = ["rl_skin_set"])
    fun onSkinCareSet() {
        if (Utils.isFastDoubleClick()) {
            return
        }
        // From API 23 on, the beauty screen is opened only after the permission result. Below
        // that, the engine is initialised if needed and the screen opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions()
        } else {
            if (!BaseApplication.isAlreadyInitFace()) {
                initFaceunity()
            }
            startActivity(Intent(this@SettingActivity, FaceBeautyActivity::class.java))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to the superclass only.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            var isAllGranted = true
            // 判断是否所有的权限都已经授予了
            for (grant in grantResults) {
                // A single denied permission is enough to show the explanation popup instead of
                // opening the screen.
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false
                }
            }
            if (isAllGranted) {
                startActivity(
                    Intent(
                        this@SettingActivity,
                        FaceBeautyActivity::class.java
                    )
                )
            } else {
                this.runOnUiThread {
                    // Once the user acknowledges the popup (isKnow true), it sends them to the
                    // app's system settings.
                    XPopup.Builder(this).asCustom(
                        PermissionDisabledPopup(
                            this,
                            "为了使用美颜功能，需要授权允许 相机权限、读写手机存储权限",
                            { isKnow: Boolean ->
                                if (isKnow) PermissionManagerUtil.GoToEditSetting(this)
                            })
                    ).show()
                }


            }
        }
    }

    override fun onSkinSettingsResponse(isSuccess: Boolean, data: SettingsResponse?, msg: String) {
        // Null data is ignored whatever isSuccess says, and isSuccess itself is not checked.
        if (data == null)
            return
        // Beauty is switched off only for users with sex 1 when the server answers "N". This path
        // only ever stores false; it never sets the flag back to true.
        if (data.isEnableBeautyForMale() == "N" && loginService.sex == 1) {
            rl_skin_set_view.visibility = View.GONE
            rl_skin_set.visibility = View.GONE
            SPStaticUtils.put("is_enable_beauty_for_male", false)
        }


    }

    override fun onSkinSwitchResponse(isSuccess: Boolean, data: Setting?, msg: String) {
        if (isSuccess) {
            if (data!!.is_receive_news()) {
                // A change from code raises an event (at the end of its animation) only when the
                // switch is laid out and changes; the listener skips that one.
                isNoticeFrist = !sw_notice_value.isChecked && sw_notice_value.isLaidOut
                sw_notice_value.isChecked = true
            } else {
                // Cleared so that the next real user toggle is posted.
                isNoticeFrist = false
                sw_notice_value.isChecked = false
            }
        }
    }

    /**
     * 通用设置
     */
    @Click(resName = ["rl_common_set"])
    fun onCommonSet() {
        routerService!!.routeToPath(this, "ui/common/set")
    }

    /**
     * 新消息提醒
     */
    @Click(resName = ["rl_notify_set"])
    fun onNotifySet() {
        routerService!!.routeToPath(this, "ui/set/new_message")
    }

    /**
     * 联系我们
     */
    @Click(resName = ["rl_contact_us"])
    fun onContact() {
        routerService.routeToPath(this, "ui/common/contact")
    }


    /**
     * 隐私设置
     */
    @Click(resName = ["rl_privacy_set"])
    fun onPrivacySet() {
        routerService!!.routeToPath(this, "ui/privacy/set")
    }

    @Click(resName = ["rl_customer_service"])
    fun onCustomerService() {
        if (Utils.isFastDoubleClick()) {
            return
        }
        // The presenter receives this activity as context and handles the whole customer-service
        // flow.
        settingPresenter.customerService(this)
    }

    /**
     * 后台运行设置
     */
    @Click(resName = ["rl_background_run_set"])
    fun onBackgroundRunSet() {
        routerService.routeToPath(this@SettingActivity, "ui/set/background_run")


    }


    /**
     * 收益设置
     */
    @Click(resName = ["rl_income_set"])
    fun onIncomeSet() {
        routerService.routeToPath(this, "/ui/charge/setting")
    }


    /**
     * 设置微信
     */
    @Click(resName = ["rl_set_wechat"])
    fun onSetWechat() {
        // Uses a 1000 ms window instead of the default used by the other handlers.
        if (Utils.isFastDoubleClick(1000)) {
            return
        }
        // Stops here when checkRealCertify returns false.
        if (!checkService.checkRealCertify()) {
            return
        }
        // certifyStatus stays null until onStatusChanged delivers it. Anything but id_card == 1
        // sends the user to certification with request code 2.
        if (certifyStatus == null || certifyStatus!!.id_card != 1) {
            toast("请进行实名认证")
            // 实名认证
            routerService.routeToActivityForResult(this, "ui/idcard/certify", 2)
        } else {
            routerService.routeToPath(this, "ui/set/wechat")
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Written only by onStatusChanged and read by onSetWechat.
     */
    private var certifyStatus: CertifyStatusBean? = null

    companion object {
        private val logger = Logger.getLogger(SettingActivity::class.java)

        /**
         * Matched in onRequestPermissionsResult to recognise the beauty permission request.
         */
        private const val REQUEST_PERMISSION_CODE = 100

    }

    override fun onStatusChanged(data: CertifyStatusBean) {
        // Keeps the latest status, replacing any earlier one.
        certifyStatus = data
    }

}

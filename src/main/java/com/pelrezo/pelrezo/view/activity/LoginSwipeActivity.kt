/*
 * Runs the login screen, which offers one-key login through OneKeyLoginManager, SMS-code login and
 * WeChat login. initView shows a loading state and asks the presenter for settings. A 3 s handler
 * task falls back to the code layout if onSettingsResponse has not arrived. A successful settings
 * reply starts the one-key SDK, and its phone check picks either the SDK's authorization page or
 * the code layout. The presenter reports back through the ILoginCodeActivity callbacks, and
 * onLoginSuccess opens the main page, opens the code page, or fills in a missing profile before
 * navigating. State is shared through fields such as isWechatLogging and temporaryToken and
 * through SPStaticUtils keys, which also gate statistics events that fire once, on the install
 * day.
 */
package com.pelrezo.pelrezo.view.activity

import android.Manifest
import com.milavia.rban.services.ConfigServiceImpl_
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.ext.transform
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.InputUtils
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.DefaultResponse
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.TemporaryTokenBean
import com.pelrezo.interfaces.presenter.ILoginCodePresenter
import com.pelrezo.interfaces.service.IAppVersionService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.view.ILoginCodeActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.helper.StatHelper
import com.pelrezo.pelrezo.utils.ConfigUtils
import com.pelrezo.pelrezo.view.popup.TipPopup
import com.pelrezo.pelrezo.view.popup.WebviewPopup
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

import com.pelrezo.interfaces.base.IConfigService
import com.pelrezo.interfaces.router.IRouterService

import com.pelrezo.base.rest.Callback
import com.pelrezo.interfaces.Enums
import com.pelrezo.base.Config
import com.pelrezo.base.log.MyLog
import com.pelrezo.pelrezo.helper.PushHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.pelrezo.base.utils.Utils
import com.pelrezo.base.utils.PermissionUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_login_swipe")
open class LoginSwipeActivity : BaseAppCompactActivity(), ILoginCodeActivity {

	companion object {
		private val logger = Logger.getLogger(LoginSwipeActivity::class.java)
	}

	@Inject
	lateinit var loginService: ILoginService

	@Inject
	lateinit var routerService: IRouterService

	@Inject
	lateinit var wxService: IWxService

	@Inject
	lateinit var loginCodePresenter: ILoginCodePresenter

	@Inject
	lateinit var appVersionService: IAppVersionService

	@Inject
	lateinit var configService: IConfigService

	@Inject
	lateinit var imService: IImService

	@Inject
	lateinit var webApi: WebApi

	@ViewById(resName = "rl_normal_login")
	lateinit var rlNormalLogin: RelativeLayout

	@ViewById(resName = "rl_code_login")
	lateinit var rlCodeLogin: RelativeLayout

	@ViewById(resName = "iv_wx_login")
	lateinit var iv_wx_login: ImageView

	@ViewById(resName = "iv_award_1")
	lateinit var iv_award_1: ImageView

	@ViewById(resName = "iv_award_2")
	lateinit var iv_award_2: ImageView

	@ViewById(resName = "tv_next_login")
	lateinit var tv_next_login: TextView

	@ViewById(resName = "et_login_account")
	lateinit var et_acount: EditText

	@ViewById(resName = "et_login_code")
	lateinit var et_login_code: EditText

	@ViewById(resName = "tv_request_code")
	lateinit var tv_request_code: TextView

	@ViewById(resName = "tv_customer_service")
	lateinit var tv_customer_service: TextView

	@ViewById(resName = "tv_title_tips")
	lateinit var tv_title_tips: TextView

	@ViewById(resName = "ll_customer_service")
	lateinit var ll_customer_service: LinearLayout

	@ViewById(resName = "cb_agree")
	lateinit var cb_agree: CheckBox

	@ViewById(resName = "tv_up_data")
	lateinit var tv_up_data: TextView

	@ViewById(resName = "tv_phone_one_key")
	lateinit var tv_phone_one_key: TextView

	@ViewById(resName = "tv_phone_login")
	lateinit var tv_phone_login: TextView

	@ViewById(resName = "tv_quick_login")
	lateinit var tv_quick_login: TextView

	private var mBackPressedTime: Long = 0

	/**
	 * Set to false the first time the one-key authorization page opens successfully. Each later
	 * successful opening calls ConfigUtils.setPrivacyLayoutVisible(1) instead.
	 */
	private var isEnterFastLogin = true // 是否首次进入一键登录页

	/**
	 * Counts loginResponse calls. From the second call on, and only once a temporary token is
	 * held, the customer-service row is shown.
	 */
	private var loginPhoneNumber: Int = 0

	/**
	 * IM token stored by onTemporaryToken. It is passed to the phone-login page, and it must be
	 * non-empty before loginResponse reveals customer service.
	 */
	private var temporaryToken: String = ""

	/**
	 * Formats the current time as yyyy-MM-dd, which the statistics checks compare with the stored
	 * first-install date.
	 */
	private val sdfDate: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }

	// 登录配置接口返回的协议地址
	private var userUrl = ""
	private var policyUrl = ""

	/**
	 * Invitation code parsed from ShareTrace install data. Once it is non-empty, initShareTrace
	 * returns without querying again.
	 */
	private var inviteCode = ""

	private var oneKeyLoginManagerNumber: Int = 0

	/**
	 * True while a WeChat login is in progress. The key_wx_logging bus event sets it, and
	 * key_wx_login_failed, loginResponse and onLoginSuccess clear it. While it is set, repeated
	 * WeChat taps and switching phones on the auth page are refused, and onResume shows the
	 * loading dialog again.
	 */
	var isWechatLogging = false

	/**
	 * Channel parsed from ShareTrace data. touFangChannel uses this field as the channel id for
	 * official installs.
	 */
	private var shareChannelId = ""

	/**
	 * initView registers these bus observers. The failure event ends the WeChat-in-progress state
	 * and hides loading, and the logging event starts that state.
	 */
	private val hideLoadingObserver = Observer<Boolean> {
		isWechatLogging = false
		ConfigUtils.hideLoading()
	}

	private val isWechatLoadingObserver = Observer<Boolean> {

		isWechatLogging = true
	}

	// 验证码倒计时
	private val timer: CountDownTimer? by lazy {
		// A 60 s countdown with 1 s ticks. It keeps tv_request_code disabled while it runs, so the
		// account watcher cannot request another code. Example: with 42700 ms left, the integer
		// division shows "42s".
		object : CountDownTimer(60 * 1000L, 1000L) {
			override fun onTick(millisUntilFinished: Long) {
				tv_request_code.isEnabled = false
				tv_request_code.isClickable = false
				tv_request_code.text = "${millisUntilFinished / 1000}s"
			}

			override fun onFinish() {
				tv_request_code.isEnabled = true
				tv_request_code.isClickable = true
				tv_request_code.text = getString(R.string.get_validate_code)
			}
		}
	}

	@Click(resName = ["tv_xieyi_user"])
	fun onXieYiUser() {
		if (Utils.isFastDoubleClick()) {
			return
		}
		// The URL is userUrl passed through transform, with the server base URL plus
		// /user-protocol as the argument. userUrl is only filled once onSettingsResponse succeeds.
		routerService.routeToPath(
			this,
			"/ui/webview",
			mapOf("title" to "用户协议", "url" to userUrl.transform(ConfigServiceImpl_.getInstance_(this).serverBaseUrl() + "/user-protocol"), "type" to 0)
		)
	}

	@Click(resName = ["tv_xieyi_privacy"])
	fun onXieYiPrivacy() {
		if (Utils.isFastDoubleClick()) {
			return
		}
		// Same pattern as onXieYiUser, using policyUrl and the /policy path.
		routerService.routeToPath(
			this,
			"/ui/webview",
			mapOf("title" to "隐私协议", "url" to policyUrl.transform(ConfigServiceImpl_.getInstance_(this).serverBaseUrl() + "/policy"), "type" to 0)
		)
	}

	@Click(resName = ["tv_customer_service"])
	fun onCustomerService() {
		if (Utils.isFastDoubleClick()) {
			return
		}
		loginCodePresenter.customerService(this)
	}


	/**
	 * 友盟推送注册回调
	 */
	private class PushRegisterCallback : IUmengRegisterCallback {
		/**
		 * Neither the success nor the failure of push registration is acted on here.
		 */
		override fun onSuccess(deviceToken: String) {}

		override fun onFailure(s: String, s1: String) {}
	}

	/**
	 * Routes to the phone-login page with temporaryToken. If the agreement box is not ticked, it
	 * shows TipPopup instead. On acceptance it ticks the box, runs the consent-dependent setup,
	 * and calls itself again, which now passes the check.
	 */
	@Click(resName = ["tv_phone_login"])
	fun onPhoneLogin() {
		if (Utils.isFastDoubleClick()) {
			return
		}
		if (!cb_agree.isChecked) {
			XPopup.Builder(this)
				.dismissOnBackPressed(false)
				.dismissOnTouchOutside(false)
				.asCustom(TipPopup(this, object : Callback<Boolean> {
					override fun onCallback(data: Boolean) {
						if (data) {
							cb_agree.isChecked = true
							onLicenseAgree()
							initShareTrace()
							onPhoneLogin()
						}
					}
				}))
				.show()
			return
		}
		// Records consent under login_cb_agree before leaving this screen.
		SPStaticUtils.put("login_cb_agree", true)
		routerService.routeToPath(this, "/ui/login/phone", mapOf("temporaryToken" to temporaryToken))
	}

	/**
	 * Presenter reply to an SMS-code request. On failure the countdown is cancelled and the button
	 * is restored by hand, because CountDownTimer.cancel does not run onFinish.
	 */
	override fun requestCodeResponse(result: Boolean, message: String) {
		if (result) {
			toast(getString(R.string.get_validate_code_success))
			et_login_code.requestFocus()
		} else {
			toast(message)
			timer?.cancel()
			tv_request_code.setEnabled(true)
			tv_request_code.setClickable(true)
			tv_request_code.setPressed(false)
			tv_request_code.setText(getString(R.string.get_validate_code))
		}
	}

	/**
	 * Runs once the views are bound. It registers the watchers, then shows loading and requests
	 * settings. onSettingsResponse removes the 3 s task, so that task only fires when settings are
	 * slow.
	 */
	@AfterViews
	fun initView() {
		// Both bus keys are observed for the activity's lifetime. Both observers are removed in
		// onDestroy.
		LiveEventBus.get("key_wx_login_failed", Boolean::class.java).observeForever(hideLoadingObserver)
		LiveEventBus.get("key_wx_logging", Boolean::class.java).observeForever(isWechatLoadingObserver)
		tv_customer_service.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
		tv_customer_service.paint.isAntiAlias = true //抗锯齿
		this.et_acount.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(s: Editable?) {
				val phone = et_acount.text.toString().trim()
				// Requests a code as soon as a valid number is typed. The isEnabled check stops
				// repeat requests while the countdown is running.
				if (tv_request_code.isEnabled && phone.length > 0 && InputUtils.isPhoneNum(phone)) {
					requestCode()
				}
				// Runs on every change to either field, and it can start an automatic login (see
				// isHighlight).
				isHighlight()
			}
		})
		this.et_login_code.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(s: Editable?) {
				isHighlight()
			}
		})
		ConfigUtils.showLoading()
		loginCodePresenter.getSettings()
		// 设置接口超时未返回时切换到验证码登录
		mHandler.postDelayed(switchToCodeLoginTask, 3000)
	}

	/**
	 * Registers with the presenter, asks for the version code and resolves the install channel.
	 * ShareTrace starts here only for official installs.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		// 默认隐藏软键盘
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
		super.onCreate(savedInstanceState)

		loginCodePresenter.onCreate(this)
		appVersionService.getVersionCode()
		touFangChannel()
		// touFangChannel runs first because it rewrites any unlisted channel type to official, and
		// this check reads that stored value.
		if (SPStaticUtils.getString("toufang_channel_type") == "official") initShareTrace()
		// SDK action code 3 makes ConfigUtils show the privacy layout. Other codes are ignored.
		OneKeyLoginManager.getInstance().setActionListener { code, _, _ ->
			if (code == 3) {
				ConfigUtils.setPrivacyLayoutVisible(1)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Checks the storage permissions again each time the version service reports that its
		// prompt is shown.
		if (appVersionService.isShow()) onAppVersionPermission()
		// Two or more stored WeChat errors reveal the customer-service row.
		if (SPStaticUtils.getInt("wechat_error_number") >= 2) {
			ll_customer_service.visibility = View.VISIBLE
		}
		// Re-initialises WeChat on each resume until the service reports that it is initialised.
		if (!wxService.isWechatInit()) wxService.initService()
		if (isWechatLogging) ConfigUtils.showLoading("登录中...")
	}

	override fun onAppVersionNumber(code: String) {
		// The update entry appears only when Utils.isAppUpdate returns true for code and the
		// stored channel type is one of the four listed store types.
		if (Utils.isAppUpdate(this, code)) {
			val toufangChannelType = SPStaticUtils.getString("toufang_channel_type")
			if (toufangChannelType != null) {
				if (toufangChannelType.equals("vivo") || toufangChannelType.equals("oppo") || toufangChannelType.equals("xiaomi") || toufangChannelType.equals("huawei")) {
					tv_up_data.visibility = View.VISIBLE
				}
			}
		}
	}

	/**
	 * Runs only on API 23 and above. If the permissions are granted, the accredit prompt is
	 * hidden. If they were denied before, they are requested again with request code 4. If they
	 * were denied with don't-ask, the prompt is shown.
	 */
	override fun onAppVersionPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			val requiredPermission = arrayOf(
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
			)
			PermissionUtils.onRequestMorePermissionsResult(this, requiredPermission, object : PermissionUtils.PermissionCheckCallBack {
				override fun onHasPermission() {
					appVersionService.hideAccredit()
				}

				override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
					PermissionUtils.requestMorePermissions(
						this@LoginSwipeActivity,
						requiredPermission,
						4
					)
				}

				override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
					appVersionService.showAccredit()
				}
			})
		}
	}

	/**
	 * Request code 4 shows the accredit prompt whatever grantResults contain. Other codes go only
	 * to super.
	 */
	override fun onRequestPermissionsResult(
		requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		when (requestCode) {
			4 -> appVersionService.showAccredit()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Unregisters both WeChat observers so they cannot touch this activity after it is
		// destroyed.
		LiveEventBus.get("key_wx_login_failed", Boolean::class.java).removeObserver(hideLoadingObserver)
		LiveEventBus.get("key_wx_logging", Boolean::class.java).removeObserver(isWechatLoadingObserver)
		loginCodePresenter.onDestroy(this)
		// Removes both handler tasks and cancels the countdown, so none of them touch views after
		// destruction.
		mHandler?.removeCallbacks(timeTask)
		mHandler?.removeCallbacks(switchToCodeLoginTask)
		timer?.cancel()
	}

	/**
	 * Presenter message path after a login attempt. It clears the WeChat flag and shows the
	 * message, then closes the one-key page and falls back to the code layout. Example: the count
	 * goes 1, then 2, and the customer-service row appears at 2 if a temporary token exists.
	 */
	override fun loginResponse(message: String) {
		isWechatLogging = false
		ConfigUtils.hideLoading()
		toast(message)
		if (++loginPhoneNumber >= 2 && temporaryToken.isNotEmpty()) {
			ll_customer_service.visibility = View.VISIBLE
		}
		// Any exception from closing the auth page or switching layouts is swallowed, so the toast
		// already shown is the only feedback.
		try {
			OneKeyLoginManager.getInstance().finishAuthActivity()
			switchToCodeLogin()
		} catch (e: Exception) {
		}
	}

	/**
	 * Keeps the checkbox and the stored login_cb_agree flag in step. The one-key page's agree
	 * toggle and its WeChat button call it.
	 */
	private fun agreeAgreement(isAgree: Boolean) {
		cb_agree.isChecked = isAgree
		SPStaticUtils.put("login_cb_agree", isAgree)
	}

	/**
	 * Shows the TipPopup, which back press and outside touches cannot dismiss, and runs function
	 * only when the popup reports acceptance.
	 */
	private fun checkProtocol(function: () -> Unit) {
		XPopup.Builder(this)
			.dismissOnBackPressed(false)
			.dismissOnTouchOutside(false)
			.asCustom(TipPopup(this, object : Callback<Boolean> {
				override fun onCallback(data: Boolean) {
					if (data) {
						function()
					}
				}
			}))
			.show()
	}

	/**
	 * Replies without an IM token are ignored. Otherwise the token is stored and the IM service
	 * starts with it and the returned user.
	 */
	override fun onTemporaryToken(temporaryTokenBean: TemporaryTokenBean) {
		if (temporaryTokenBean.rongyunToken.isNullOrEmpty()) return
		temporaryToken = temporaryTokenBean.rongyunToken.toString()
		imService.initIMService(temporaryTokenBean.rongyunToken ?: "", temporaryTokenBean.user)
	}

	/**
	 * The settings reply ends the loading started in initView. The timeout task is removed first,
	 * so it cannot switch layouts a second time.
	 */
	override fun onSettingsResponse(result: Boolean, settingsBean: SettingsResponse?, message: String) {
		LogUtils.d("onSettingsResponse" + result)
		mHandler?.removeCallbacks(switchToCodeLoginTask)
		if (!result) {
			toast(message)
			switchToCodeLogin()
		} else {
			// The agreement URLs are stored before initOneKeyLogin runs, because startOneKeyLogin
			// passes userUrl and policyUrl into the auth page config.
			userUrl = settingsBean?.prootocolUrl?.user.toString()
			policyUrl = settingsBean?.prootocolUrl?.policy.toString()
			initOneKeyLogin()// 需要先获取配置信息才能正常调用
			// The system user's id, name and avatar are cached only when the reply contains a
			// system user.
			if (settingsBean?.systemUser != null) {
				SPStaticUtils.put("system_user_id", settingsBean?.systemUser?.id)
				SPStaticUtils.put("system_user_name", settingsBean?.systemUser?.name)
				SPStaticUtils.put("system_user_avatar", settingsBean?.systemUser?.avatar)
			}
			// Statistics gate, repeated in other methods. The event fires only if activation is
			// recorded, no login has succeeded yet, the stored first-install date equals today's
			// yyyy-MM-dd, and this event's marker key is not yet set. Storing the marker stops it
			// from firing again.
			val toufangChannelType = SPStaticUtils.getString("toufang_channel_type")
			val oneClick = SPStaticUtils.getString("one_click_login")
			val timeInstallation = SPStaticUtils.getString("current_time_first_installation") // 首次安装时间
			val liveDate = Date(System.currentTimeMillis())
			val currentTimeFirstInstallation = sdfDate.format(liveDate)
			// 首次登录点击事件统计
			val logins = SPStaticUtils.getString("event_App_activation")
			val loginSuccessful = SPStaticUtils.getString("login_successful")
			if (logins.equals("激活") && !loginSuccessful.equals("登录成功") && timeInstallation.equals(currentTimeFirstInstallation) && !oneClick.equals("一键登录点击")) {
				Log.d("logintype", "一键登录点击")
				val attrs = HashMap<String, Any>()
				attrs.put("activation", "首次一键登录点击")
				attrs.put("channel", toufangChannelType.toString())
				StatHelper.onEvent(this, "One_click_login", attrs)
				SPStaticUtils.put("one_click_login", "一键登录点击")// 存一个固定变量值，后面判断是否已经统计了点击事件统计
				Log.d("埋点", "一键登录点击")
			}
		}
		ConfigUtils.hideLoading()
	}

	/**
	 * Also bound to the button. An empty or invalid number only shows a toast. Otherwise the
	 * presenter is asked for a code and the countdown starts, which keeps the button disabled
	 * until onFinish or a failed requestCodeResponse.
	 */
	@Click(resName = ["tv_request_code"])
	fun requestCode() {
		val phone = et_acount.text.toString().trim()
		if (phone.length == 0 || !InputUtils.isPhoneNum(phone)) {
			toast(getString(R.string.input_correct_phone))
			return
		}
		loginCodePresenter.requestCode(phone)
		timer?.start()
	}

	/**
	 * The checks run in order: a 1 s double-click window, a login already in progress, agreement,
	 * WeChat service initialised, and WeChat installed. Only when all of them pass are the
	 * presenter's loginWx and the first-day statistic reached.
	 */
	@Click(resName = ["iv_wx_login"])
	fun loginByWx() {
		if (Utils.isFastDoubleClick(1000)) {
			return
		}
		if (isWechatLogging) {
			ToastUtils.showShort(R.string.wechat_logging)
			return
		}
		// On acceptance this path only ticks the box and retries. Unlike the phone and code
		// buttons, it does not run onLicenseAgree or initShareTrace.
		if (!cb_agree.isChecked) {
			XPopup.Builder(this)
				.dismissOnBackPressed(false)
				.dismissOnTouchOutside(false)
				.asCustom(TipPopup(this, object : Callback<Boolean> {
					override fun onCallback(data: Boolean) {
						if (data) {
							cb_agree.isChecked = true
							loginByWx()
						}
					}
				}))
				.show()
			return
		}
		// When WeChat is not initialised, initialisation starts and the user is told to try again,
		// rather than waiting for it.
		if (!wxService.isWechatInit()) {
			wxService?.initService()
			ToastUtils.showShort(R.string.wechat_init_failed)
			return
		}
		// Offers to open the download page in a browser. Cancelling does nothing.
		if (!wxService.isWechatInstall()) {
			XPopup.Builder(this)
				.asConfirm("温馨提示", "是否下载并安装微信?", "取消", "立即安装", {
					// 去下载
					val intent = Intent()
					intent.action = "android.intent.action.VIEW"
					val url = Uri.parse("https://weixin.qq.com")
					intent.data = url
					startActivity(intent)
				}, {
				}, false)
				.show()
			return
		}
		SPStaticUtils.put("login_cb_agree", true)
		loginCodePresenter.loginWx()
		val toufangChannelType = SPStaticUtils.getString("toufang_channel_type")
		val timeInstallation = SPStaticUtils.getString("current_time_first_installation") // 首次安装时间
		val liveDate = Date(System.currentTimeMillis())
		val currentTimeFirstInstallation = sdfDate.format(liveDate)
		// 微信登录
		val logins = SPStaticUtils.getString("event_App_activation")
		val wxLogin = SPStaticUtils.getString("one_click_wechat_login")
		val loginSuccessful = SPStaticUtils.getString("login_successful")
		if (logins.equals("激活") && !loginSuccessful.equals("登录成功") && timeInstallation.equals(currentTimeFirstInstallation) && !wxLogin.equals("微信登录")) {
			Log.d("logintype", "微信登录")
			val attrs = HashMap<String, Any>()
			attrs.put("activation", "微信登录")
			attrs.put("channel", toufangChannelType.toString())
			StatHelper.onEvent(this, "one_click_wechat_login", attrs)
			SPStaticUtils.put("one_click_wechat_login", "微信登录")
			Log.d("埋点", "微信登录")
		}
	}



	/**
	 * Code login, which isHighlight also calls automatically. After the consent and input checks
	 * it shows loading and logs in with the phone, the code, and the ShareTrace invite code and
	 * channel id read from preferences.
	 */
	@Click(resName = ["tv_next_login"])
	fun nextLogin() {
		if (Utils.isFastDoubleClick()) {
			return
		}
		if (!cb_agree.isChecked) {
			XPopup.Builder(this)
				.dismissOnBackPressed(false)
				.dismissOnTouchOutside(false)
				.asCustom(TipPopup(this, object : Callback<Boolean> {
					override fun onCallback(data: Boolean) {
						if (data) {
							cb_agree.isChecked = true
							onLicenseAgree()
							initShareTrace()
							nextLogin()
						}
					}
				}))
				.show()
			return
		}

		SPStaticUtils.put("login_cb_agree", true)
		val phone = et_acount.text.toString().trim()
		// The number is checked after consent is saved, so an invalid number still leaves
		// login_cb_agree stored.
		if (phone.isEmpty() || !InputUtils.isPhoneNum(phone)) {
			toast(getString(R.string.input_correct_phone))
			return
		}
		if (et_login_code.text.isEmpty()) {
			toast(getString(R.string.input_validate_code))
			return
		}
		ConfigUtils.showLoading("正在登录..")
		val app_client_code = et_login_code.text.trim().toString()
		// initShareTrace writes these keys, and touFangChannel clears the channel id for the
		// listed channel types.
		val codeAll = SPStaticUtils.getString("sharetrace_invite_code")
		val shareChannelId = SPStaticUtils.getString("sharetrace_invite_channel_id")
		loginCodePresenter.login(phone, app_client_code, codeAll, shareChannelId)

		// 验证码登录统计
		val toufangChannelType = SPStaticUtils.getString("toufang_channel_type")
		val timeInstallation = SPStaticUtils.getString("current_time_first_installation") // 首次安装时间
		val liveDate = Date(System.currentTimeMillis())
		val currentTimeFirstInstallation = sdfDate.format(liveDate)
		val logins = SPStaticUtils.getString("event_App_activation")
		val loginSuccessful = SPStaticUtils.getString("login_successful")
		val oneClickPhoneLogin = SPStaticUtils.getString("one_click_phone_login")
		if (logins.equals("激活") && !loginSuccessful.equals("登录成功") && timeInstallation.equals(currentTimeFirstInstallation) && !oneClickPhoneLogin.equals("验证码登录成功")) {
			Log.d("logintype", "验证码登录成功")
			// 首次登录统计
			val attrs = HashMap<String, Any>()
			attrs.put("activation", "验证码登录成功")
			attrs.put("channel", toufangChannelType.toString())
			StatHelper.onEvent(this, "one_click_phone_login", attrs)
			SPStaticUtils.put("one_click_phone_login", "验证码登录成功")
			Log.d("埋点", "验证码登录成功")
		}
	}

	/**
	 * Last step of the register flow: it stops timeTask, opens the main page and finishes this
	 * screen.
	 */
	fun stopPlay() {
		ConfigUtils.showLoading()
		mHandler.removeCallbacks(timeTask)
		routerService.routeToPath(this, "/ui/pelrezo/main")
		finish()
	}

	/**
	 * Queries ShareTrace for install parameters unless an invite code is already held. A result is
	 * saved to preferences, sent to updateDevice as official, and logged as a statistic. An error
	 * only records a share_trace_error event.
	 */
	private fun initShareTrace() {
		if (inviteCode.isNotEmpty()) return
		ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
			override fun onInstall(appData: AppData?) {
				MyLog.info("ShareTrace-->  " + appData)
				// Null app data or blank parameters leave every field and key unchanged.
				val decodeData = appData?.paramsData ?: ""
				if (decodeData.isNotBlank()) {
					// Parses "key=value&key=value" pairs. For example,
					// "invitationCode=A1&channel=7" gives invite code "A1" and channel "7". A
					// pair without an "=" is skipped. For
					// "k=a=b" only "a" is kept.
					val params = decodeData.split("&")
					val cacheMap = mutableMapOf<String, String>()
					params.forEach {
						val split = it.split("=")
						if (split.size > 1) cacheMap[split[0]] = split[1]
					}
					inviteCode = cacheMap["invitationCode"] ?: ""
					shareChannelId = cacheMap["channel"] ?: ""

					SPStaticUtils.put("sharetrace_invite_code", inviteCode)
					SPStaticUtils.put("sharetrace_invite_channel_id", shareChannelId)

					MyLog.info("ShareTrace-->" + "  " + inviteCode + " , " + shareChannelId)

					loginCodePresenter.updateDevice(shareChannelId, "official")
					// 指定渠道invite_code  邀请码埋点
					val attrs = HashMap<String, Any>()
					attrs["invite_code"] = inviteCode
					StatHelper.onEvent(this@LoginSwipeActivity, "share_trace", attrs)
				}
			}

			override fun onError(i: Int, s: String?) {
				MyLog.error("ShareTrace-->   $i      $s")
				val attrs = HashMap<String, Any>()
				attrs["error_code"] = i
				if (s != null) {
					attrs["error_msg"] = s
				}
				StatHelper.onEvent(this@LoginSwipeActivity, "share_trace_error", attrs)
			}
		})
	}

	/**
	 * Fetches a random nickname and, on success, submits it together with fixed sex, birthday and
	 * marital-status values and an empty inviter code.
	 */
	private fun getNickname() {
		webApi.randomNickname()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : BaseObserver<ResponseBean<String>> {
				override fun onNext(response: ResponseBean<String>) {
					super.onNext(response)
					if (response.isSuccess) {
						// 使用接口返回的随机昵称补全资料
						val nickname = response.data
						submitInfo(1, nickname, "1983-01-01", -1, "")
					}
				}
			})
	}

	/**
	 * Setup that waits for user consent. It initialises ShareTrace, registers push only when
	 * CleanWater is set or is_toufang_check_open is stored true, reports app start, and caches
	 * device info on a background thread.
	 */
	@SuppressLint("MissingPermission")
	private fun onLicenseAgree() {
		//SDK的初始化方法
		ShareTrace.init(application)
		if (Enums.CleanWater.CLEANWATER || SPStaticUtils.getBoolean("is_toufang_check_open", false)) {
			PushHelper.init(applicationContext)
			//注册
			PushAgent.getInstance(applicationContext).register(PushRegisterCallback())
		}
		PushAgent.getInstance(this).onAppStart()

		Thread(object : Runnable {
			override fun run() {
				val phoneMac = SPStaticUtils.getString("phone_mac")
				if (phoneMac.isNullOrBlank()) {
					SPStaticUtils.put("phone_mac", DeviceUtils.getMacAddress())
				}
				// The MAC is stored only while phone_mac is blank. The root flag is refreshed when
				// Utils.isIntervalTime returns true for is_root with 24 h (86400000 ms).
				if (Utils.isIntervalTime("is_root", 24 * 60 * 60 * 1000)) SPStaticUtils.put("phone_is_root", AppUtils.isAppRoot())
			}
		}).start()
	}

	/**
	 * If the result is true and there is no client, the code page opens. When IS_FOR_MEN is set
	 * and the nickname or avatar is blank or sex is 0, the profile is filled through getNickname
	 * before navigating. Otherwise the main page opens and this screen finishes. Each true result
	 * stores login_successful, which stops the later first-day statistics that check it.
	 */
	override fun onLoginSuccess(result: Boolean) {
		isWechatLogging = false
		logger.error("onLoginSuccess$result")
		// 如果登录成功 但是user对象为空 跳转到短信登录注册页面
		ConfigUtils.hideLoading()
		if (result) {
			val client = loginService.getClient()
			if (client == null) {
				routerService.routeToPath(this, "/ui/login/code")
			} else {
				if (Config.IS_FOR_MEN) {
					if (client.nickname.isNullOrBlank() || client.sex == 0 || client.avatar.isNullOrBlank()) {
						getNickname()
					} else {
						routerService.routeToPath(this, "/ui/pelrezo/main")
						finish()
					}
				} else {
					routerService.routeToPath(this, "/ui/pelrezo/main")
					finish()
				}
			}
			SPStaticUtils.put("login_successful", "登录成功")
		} else {
			// A false result only closes the one-key auth page.
			try {
				OneKeyLoginManager.getInstance().finishAuthActivity()
			} catch (e: Exception) {
			}
		}
	}

	/**
	 * Sends the profile as UTF-8 JSON with an empty avatar. On success the client is refreshed for
	 * registration and loading is shown. Navigation then waits until updateInfoForRegister posts
	 * timeTask.
	 */
	private fun submitInfo(sex: Int, nickname: String, birthday: String, maritalStatus: Int, inviterCode: String) {
		val map = mapOf(
			"sex" to sex,
			"nickname" to nickname,
			"birthday" to birthday,
			"marital_status" to maritalStatus,
			"avatar" to "",
			"inviter_code" to inviterCode
		)
		val jsonParam = JsonUtils.paramsMap2Json(map)
		webApi.updateClient(loginService.getToken(), loginService.getUserId()
				, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam))
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribe(object : BaseObserver<ResponseBean<Any>> {
				override fun onNext(t: ResponseBean<Any>) {
					logger.info(t)
					if (t.isSuccess) {
						loginService.refreshClientForRegister()
						ConfigUtils.showLoading()
					}
				}

				override fun onError(e: Throwable) {
					super.onError(e)
					logger.info(e.showCustomMsg)
				}
			})
	}

	/**
	 * Tick counter for timeTask. It is reset to 0 when timeTask hands off to stopPlay.
	 */
	var constellation_progressnumber = 0

	private var timeTask: Runnable = object : Runnable {
		override fun run() {
			// Posted at once, it reposts itself at 1 s intervals. Counts 1 and 2 repost, and count
			// 3 resets and calls stopPlay, so navigation happens about 2 s after
			// updateInfoForRegister.
			constellation_progressnumber++
			if (constellation_progressnumber <= 2) {
				mHandler.postDelayed(this, 1000)
			} else {
				constellation_progressnumber = 0
				stopPlay()
			}
		}
	}

	override fun updateInfo(code: Int) {}

	override fun updateInfoForRegister(code: Int) {
		mHandler.post(timeTask)
	}

	/**
	 * Without a network connection it goes straight to the code layout. Otherwise it initialises
	 * the SDK and fetches phone info in the init callback. Phone code 1022 opens the one-key page,
	 * and any other code falls back to the code layout. The init code itself is only logged.
	 */
	private fun initOneKeyLogin() {
		if (NetworkUtils.isConnected()) {
			val context = applicationContext
			OneKeyLoginManager.getInstance().init(context, "YOUR_SHANYAN_APP_ID") { code, message ->
				MyLog.info("OneKey-->  $code   $message")
				OneKeyLoginManager.getInstance().getPhoneInfo { phoneCode, phoneMessage ->
					MyLog.info("OneKey-->  $phoneCode   " + GsonUtils.toJson(phoneMessage))
					if (phoneCode == 1022) {
						switchToFastLogin()
					} else {
						switchToCodeLogin()
					}
				}
			}
		} else {
			switchToCodeLogin()
		}
	}

	/**
	 * Fallback posted by initView 3 s after the settings request. onSettingsResponse and onDestroy
	 * remove it.
	 */
	private var switchToCodeLoginTask =
		Runnable {
			ConfigUtils.hideLoading()
			switchToCodeLogin()
		}

	/**
	 * Shows the code-login layout, shows the keyboard on the account field after 400 ms, and
	 * records the switch statistic once.
	 */
	private fun switchToCodeLogin() {
		rlNormalLogin.visibility = View.VISIBLE
		mHandler.postDelayed({ KeyboardUtils.showSoftInput(et_acount) }, 400)
		val toufangChannelType = SPStaticUtils.getString("toufang_channel_type")
		val timeInstallation = SPStaticUtils.getString("current_time_first_installation") // 首次安装时间
		val liveDate = Date(System.currentTimeMillis())
		val currentTimeFirstInstallation = sdfDate.format(liveDate)
		// 切换手机号
		val oneClickPhone = SPStaticUtils.getString("one_click_phone")
		val loginSuccessful = SPStaticUtils.getString("login_successful")
		val logins = SPStaticUtils.getString("event_App_activation")
		if (logins.equals("激活") && !loginSuccessful.equals("登录成功") && timeInstallation.equals(currentTimeFirstInstallation) && !oneClickPhone.equals("切换手机号")) {
			Log.d("logintype", "切换手机号")
			val attrs = HashMap<String, Any>()
			attrs.put("activation", "切换手机号")
			attrs.put("channel", toufangChannelType.toString())
			StatHelper.onEvent(this, "one_click_phone", attrs)
			SPStaticUtils.put("one_click_phone", "切换手机号")
			Log.d("埋点", "切换手机号")
		}
	}

	/**
	 * Styles the login button as active when both fields have text. With a valid phone and exactly
	 * 4 code characters it calls nextLogin, so typing the fourth digit logs in without a tap. With
	 * a fifth digit the length check fails.
	 */
	private fun isHighlight() {
		val phone = et_acount.text.toString()
		val code = et_login_code.text.toString()
		if (phone.length > 0 && code.length > 0) {
			tv_next_login.setBackgroundResource(R.drawable.bg_red_info_round_big)
			tv_next_login.setTextColor(Color.WHITE)
			if (InputUtils.isPhoneNum(phone) && code.length == 4) {
				// 手机号和验证码都输入完整时自动登录
				nextLogin()
			}
		} else {
			tv_next_login.setBackgroundResource(R.drawable.bg_light_red_info_round_big)
			tv_next_login.setTextColor(Color.parseColor("#FFA4B5"))
		}
	}

	/**
	 * Opens the auth page before hiding the code layout.
	 */
	private fun switchToFastLogin() {
		startOneKeyLogin()
		rlNormalLogin.visibility = View.GONE
	}

	/**
	 * The one-key page calls this, so it ticks consent for the user and routes from the top
	 * activity rather than from this one.
	 */
	private fun switchToOtherPhoneLogin() {
		cb_agree.isChecked = true
		SPStaticUtils.put("login_cb_agree", true)
		routerService.routeToPath(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/ui/login/phone", mapOf("temporaryToken" to temporaryToken))

		val toufangChannelType = SPStaticUtils.getString("toufang_channel_type")
		val timeInstallation = SPStaticUtils.getString("current_time_first_installation") // 首次安装时间
		val liveDate = Date(System.currentTimeMillis())
		val currentTimeFirstInstallation = sdfDate.format(liveDate)
		// 切换手机号
		val oneClickPhone = SPStaticUtils.getString("one_click_phone")
		val loginSuccessful = SPStaticUtils.getString("login_successful")
		val logins = SPStaticUtils.getString("event_App_activation")
		if (logins.equals("激活") && !loginSuccessful.equals("登录成功") && timeInstallation.equals(currentTimeFirstInstallation) && !oneClickPhone.equals("切换手机号")) {
			Log.d("logintype", "切换手机号")
			val attrs = HashMap<String, Any>()
			attrs.put("activation", "切换手机号")
			attrs.put("channel", toufangChannelType.toString())
			StatHelper.onEvent(this, "one_click_phone", attrs)
			SPStaticUtils.put("one_click_phone", "切换手机号")
			Log.d("埋点", "切换手机号")
		}
	}

	/**
	 * Builds the auth page theme through ConfigUtils, with a listener that forwards the page's
	 * buttons to this activity, then opens the page.
	 */
	private fun startOneKeyLogin() {
		val config = ConfigUtils.getConfig(applicationContext, object : ConfigUtils.IShanYanListener {
			override fun shanyanSwitchPhoneLogin() {
				if (isWechatLogging) {
					ToastUtils.showShort(R.string.wechat_logging)
					return
				}
				switchToOtherPhoneLogin()
			}

			override fun shanyanLookPrivacyAgreement() {
				onXieYiPrivacy()
			}

			override fun shanyanLookUserAgreement() {
				onXieYiUser()
			}

			// Tapping WeChat on the auth page counts as consent, so the agreement check in
			// loginByWx passes.
			override fun shanyanWechatLogin() {
				agreeAgreement(true)
				loginByWx()
			}

			override fun shanyanIsWechatLogging(): Boolean {
				return isWechatLogging
			}

			override fun shanyanDoAgree(isAgree: Boolean) {
				agreeAgreement(isAgree)
			}

			// Shows the given URL in a WebviewPopup over the top activity, and does nothing if
			// there is none.
			override fun lookDialogUserAgreement(url: String) {
				val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
				if (activity != null) {
					XPopup.Builder(activity)
						.asCustom(WebviewPopup(activity, url) { }).show()
				}
			}
		}, userUrl, policyUrl)
		OneKeyLoginManager.getInstance().setAuthThemeConfig(config)
		openLoginActivity(null)
	}

	/**
	 * The first lambda reports whether the auth page opened, with code 1000 meaning it opened. The
	 * second lambda reports the login result.
	 */
	open fun openLoginActivity(activity: Activity?) {
		OneKeyLoginManager.getInstance().openLoginAuth(true, { code, _ ->
			// 拉起授权页结果
			try {
				// If the page failed to open, it falls back to code login, closes the page, and
				// records a one-time failure event whose gate skips the login_successful check.
				if (code != 1000) {
					switchToCodeLogin()
					OneKeyLoginManager.getInstance().finishAuthActivity()
					val toufangChannelType = SPStaticUtils.getString("toufang_channel_type")
					val timeInstallation = SPStaticUtils.getString("current_time_first_installation") // 首次安装时间
					val liveDate = Date(System.currentTimeMillis())
					val currentTimeFirstInstallation = sdfDate.format(liveDate)
					// 一键登录失败
					val oneClickLoginFailed = SPStaticUtils.getString("one_click_login_failed")
					val logins = SPStaticUtils.getString("event_App_activation")
					if (logins.equals("激活") && timeInstallation.equals(currentTimeFirstInstallation) && !oneClickLoginFailed.equals("一键登录失败")) {
						Log.d("logintype", "一键登录失败")
						val attrs = HashMap<String, Any>()
						attrs["activation"] = "首次一键登录失败"
						attrs["channel"] = toufangChannelType.toString()
						attrs["code"] = code.toString()
						StatHelper.onEvent(this, "one_click_login_failed", attrs)
						SPStaticUtils.put("one_click_login_failed", "一键登录失败")
						Log.d("埋点", "一键登录失败")
					}
				} else {
					if (Build.VERSION.SDK_INT >= 29) {
						com.blankj.utilcode.util.ActivityUtils.getTopActivity().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
							override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

							override fun onActivityStarted(activity: Activity) {}

							override fun onActivityResumed(activity: Activity) {}

							override fun onActivityPaused(activity: Activity) {}

							override fun onActivityStopped(activity: Activity) {}

							override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

							override fun onActivityDestroyed(activity: Activity) {}
						})
					}
					// Every opening after the first shows the privacy layout through ConfigUtils.
					if (isEnterFastLogin) {
						isEnterFastLogin = false
					} else {
						ConfigUtils.setPrivacyLayoutVisible(1)
					}
					val toufangChannelType = SPStaticUtils.getString("toufang_channel_type")
					val timeInstallation = SPStaticUtils.getString("current_time_first_installation") // 首次安装时间
					val liveDate = Date(System.currentTimeMillis())
					val currentTimeFirstInstallation = sdfDate.format(liveDate)
					// 一键登录授权成功
					val oneClickLoginSuccessful = SPStaticUtils.getString("one_click_login_authorization_successful")
					val loginSuccessful = SPStaticUtils.getString("login_successful")
					val logins = SPStaticUtils.getString("event_App_activation")
					if (logins.equals("激活") && !loginSuccessful.equals("登录成功") && timeInstallation.equals(currentTimeFirstInstallation) && !oneClickLoginSuccessful.equals("一键登录授权成功")) {
						Log.d("logintype", "一键登录授权成功")
						val attrs = HashMap<String, Any>()
						attrs["activation"] = "一键登录授权成功"
						attrs["channel"] = toufangChannelType.toString()
						attrs["code"] = code.toString()
						StatHelper.onEvent(this, "one_click_login_authorization_successful", attrs)
						SPStaticUtils.put("one_click_login_authorization_successful", "一键登录授权成功")
						Log.d("埋点", "一键登录授权成功")
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}, { code, result ->
			// 一键登录结果
			try {
				// Code 1011 finishes this activity. Any other code except 1000 hides the SDK
				// loading, falls back to code login and closes the page.
				if (code != 1000) {
					if (code != 1011) {
						OneKeyLoginManager.getInstance().setLoadingVisibility(false)
						switchToCodeLogin()
						OneKeyLoginManager.getInstance().finishAuthActivity()
					} else {
						LogUtils.d("openLoginActivity", "finish")
						finish()
					}
				} else {
					// On success the SDK result JSON is parsed into DefaultResponse, and its token
					// goes to the presenter with the stored ShareTrace values.
					val response = GsonUtils.fromJson(result, DefaultResponse::class.java)
					ConfigUtils.showLoading("正在登录..")
					val codeAll = SPStaticUtils.getString("sharetrace_invite_code")
					val shareChannelId = SPStaticUtils.getString("sharetrace_invite_channel_id")
					loginCodePresenter.login(response.token, codeAll, shareChannelId)
					val toufangChannelType = SPStaticUtils.getString("toufang_channel_type")
					val timeInstallation = SPStaticUtils.getString("current_time_first_installation") // 首次安装时间
					val liveDate = Date(System.currentTimeMillis())
					val currentTimeFirstInstallation = sdfDate.format(liveDate)
					// 一键登录成功
					val oneClickLoginSuccess = SPStaticUtils.getString("one_click_login_successful")
					val loginSuccessful = SPStaticUtils.getString("login_successful")
					val logins = SPStaticUtils.getString("event_App_activation")
					if (logins.equals("激活") && !loginSuccessful.equals("登录成功") && timeInstallation.equals(currentTimeFirstInstallation) && !oneClickLoginSuccess.equals("一键登录成功")) {
						Log.d("logintype", "一键登录成功")
						val attrs = HashMap<String, Any>()
						attrs["activation"] = "首次一键登录成功"
						attrs["channel"] = toufangChannelType.toString()
						attrs["code"] = code.toString()
						StatHelper.onEvent(this, "One_click_login_successful", attrs)
						SPStaticUtils.put("one_click_login_successful", "一键登录成功")
						Log.d("埋点", "一键登录成功")
					}
				}
			} catch (e: Exception) {
				// Any exception here, such as an unparsable result, also falls back to code login
				// and closes the page.
				e.printStackTrace()
				switchToCodeLogin()
				OneKeyLoginManager.getInstance().finishAuthActivity()
			}
		})
	}

	/**
	 * Resolves the stored toufang_channel_type. Four store types get a fixed channel id, and four
	 * other types get an empty id plus an update check. Both groups clear the ShareTrace channel
	 * id. The resolved id and type go to updateDevice and getTemporaryToken, and any exception
	 * silently skips both.
	 */
	private fun touFangChannel() {
		try {
			var channelId = ""
			var channelType = SPStaticUtils.getString("toufang_channel_type")
			var isTouFang = true
			when (channelType) {
				"xiaomi" -> {
					channelId = "f75eecc53ca145dd99979a1a10e07b50" //小米
					SPStaticUtils.put("toufang_channel_id", channelId)
					SPStaticUtils.put("sharetrace_invite_channel_id", "")
				}
				"huawei" -> {
					channelId = "1b3856c932894df6991113ca4e8a8056" //华为
					SPStaticUtils.put("toufang_channel_id", channelId)
					SPStaticUtils.put("sharetrace_invite_channel_id", "")
				}
				"oppo" -> {
					channelId = "17d0726d430e45c2a0ab8f5a301c2ea2" //oppo
					SPStaticUtils.put("toufang_channel_id", channelId)
					SPStaticUtils.put("sharetrace_invite_channel_id", "")
				}
				"vivo" -> {
					channelId = "6ac8b881e1674be7a9ee595954a158b0" //vivo
					SPStaticUtils.put("toufang_channel_id", channelId)
					SPStaticUtils.put("sharetrace_invite_channel_id", "")
				}
				"baidu" -> {

					SPStaticUtils.put("toufang_channel_id", channelId)
					SPStaticUtils.put("sharetrace_invite_channel_id", "")
					appVersionService.getUpdateVersionLogin()
				}
				"tengxun" -> {

					SPStaticUtils.put("toufang_channel_id", channelId)
					SPStaticUtils.put("sharetrace_invite_channel_id", "")
					appVersionService.getUpdateVersionLogin()
				}
				"kuaishou" -> {
					SPStaticUtils.put("toufang_channel_id", channelId)
					SPStaticUtils.put("sharetrace_invite_channel_id", "")
					appVersionService.getUpdateVersionLogin()
				}
				"toutiao" -> {
					SPStaticUtils.put("toufang_channel_id", channelId)
					SPStaticUtils.put("sharetrace_invite_channel_id", "")
					appVersionService.getUpdateVersionLogin()
				}
				else -> {
					isTouFang = false
				}
			}
			// Any value outside the listed ones, including a missing one, ends up here and is
			// stored as official, so later launches read official.
			if (!isTouFang) {
				channelType = "official"
				SPStaticUtils.put("toufang_channel_type", channelType)
				// When onCreate runs this, initShareTrace has not yet been called in this
				// activity, so the field still holds its initial value.
				channelId = shareChannelId
				appVersionService.getUpdateVersionLogin()
			}
			loginCodePresenter.updateDevice(channelId, channelType)
			//获取投放渠道、邀请码临时token
			loginCodePresenter.getTemporaryToken(channelId, channelType)
		} catch (e: Exception) {
		}

	}

	/**
	 * Manual trigger for the update check. onAppVersionNumber shows this entry for store channels.
	 */
	@Click(resName = ["tv_up_data"])
	fun onUpData() {
		appVersionService.getUpdateVersionLogin()
	}

}

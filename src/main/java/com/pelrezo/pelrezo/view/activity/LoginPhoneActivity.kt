/*
 * Runs a phone-number login screen: the user enters a phone, an SMS code is requested, and the
 * phone and code are sent to the injected login presenter. A valid phone number triggers the code
 * request on its own, and a 4-character code triggers login on its own, so typing alone can drive
 * the flow. The ILoginPhoneActivity overrides show the results: code-request outcome, login
 * failure and login success. On success the screen either routes onward or first fills in a
 * missing profile through webApi. Invite code and channel from the ShareTrace install callback are
 * saved in SPStaticUtils and read back from there at login time. Shared state is the 30-second
 * countdown, a failed-login counter and several SPStaticUtils keys.
 */
package com.pelrezo.pelrezo.view.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.pelrezo.base.ext.getShowCustomMsg
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.InputUtils
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.presenter.ILoginPhonePresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ILoginPhoneActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.helper.StatHelper
import com.pelrezo.pelrezo.view.popup.TipPopup

import com.pelrezo.base.rest.Callback
import com.pelrezo.base.Config
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.pelrezo.prefers.IClientPrefers_
import io.reactivex.android.schedulers.AndroidSchedulers
import com.pelrezo.base.utils.Utils
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.androidannotations.annotations.sharedpreferences.Pref
import org.apache.log4j.Logger

@EActivity(R.layout.activity_login_phone)
open class LoginPhoneActivity : BaseAppCompactActivity(), ILoginPhoneActivity {

    companion object {
        private val logger = Logger.getLogger(LoginPhoneActivity::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @ViewById(R.id.tv_request_code)
    lateinit var tv_request_code: TextView

    @ViewById(R.id.et_login_account)
    lateinit var et_acount: EditText

    @ViewById(R.id.tv_next_login)
    lateinit var tv_next_login: TextView

    @ViewById(R.id.et_login_code)
    lateinit var et_login_code: EditText

    @ViewById(R.id.ll_customer_service)
    lateinit var ll_customer_service: LinearLayout

    @ViewById(R.id.tv_customer_service)
    lateinit var tv_customer_service: TextView

    @ViewById(R.id.tv_title_tips)
    lateinit var tv_title_tips: TextView

    @Inject
    lateinit var routerService: IRouterService

    private val temporaryToken: String by lazy {
        // Read lazily on first access, which happens after the second failed login. A missing
        // "temporaryToken" extra gives an empty string.
        intent.getStringExtra("temporaryToken") ?: ""
    }

    /**
     * Counts loginResponse calls, which report failed logins. From the second one on, the
     * customer-service row can appear.
     */
    private var loginPhoneNumber = 0

    @Inject
    lateinit var loginService: ILoginService

    /**
     * Two ILoginService injections are used for different things: this one supplies the logged-in
     * client in onLoginSuccess. loginService supplies the token, the userId and refreshClient for
     * the profile update.
     */
    @Inject
    lateinit var loginServiceImpl: ILoginService

    @Pref
    lateinit var clientPref: IClientPrefers_

    @Inject
    lateinit var loginPhonePresenter: ILoginPhonePresenter

    /**
     * Tick counter for timeTask. It is reset to 0 when timeTask hands off to stopPlay.
     */
    var constellation_progressnumber = 0
    /**
     * Formats today's date so it can be compared as a string with the stored first-installation
     * date in onLoginSuccess.
     */
    private val sdfDate by lazy { SimpleDateFormat("yyyy-MM-dd") }
    /**
     * Filled by the ShareTrace callback. nextLogin and checkAndLogin read the persisted copies in
     * SPStaticUtils instead of these fields.
     */
    private var inviteCode = ""
    private var channel = ""

    //倒计时30秒
    private val timer: CountDownTimer by lazy {
        // Runs 30000 ms with 1000 ms ticks. The button shows whole seconds left by integer
        // division: for example 28600 ms until finish shows 28.
        object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                tv_request_code.isEnabled = true
                tv_request_code.isClickable = true
                tv_request_code.isPressed = false
                // onFinish restores the same button state that requestCodeResponse restores after
                // a failed request.
                tv_request_code.text = getString(R.string.get_validate_code)
            }

            override fun onTick(millisUntilFinished: Long) {
                tv_request_code.isEnabled = false
                tv_request_code.isClickable = false
                tv_request_code.isPressed = true
                tv_request_code.text = getString(R.string.get_validate_code_again, millisUntilFinished / 1000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is given this view before the ShareTrace lookup starts. onDestroy later
        // detaches it.
        loginPhonePresenter.onCreate(this)
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(appData: AppData?) {
                logger.info("ShareTrace install        ${appData}")
                // paramsData holds "key=value" pairs joined by "&". If a key repeats, the later
                // pair overwrites the earlier one; a pair without an "=" is skipped.
                var paramsData = appData?.paramsData ?: ""
                if (paramsData.isNotBlank()) {
                    var params = paramsData.split("&")
                    var paramMap = mutableMapOf<String,String>()
                    params.forEach {
                        var keyvalue = it.split("=")
                        // Splitting "a=b=c" gives three parts and stores only "b". "key=" gives
                        // two parts, so the key is stored with an empty value.
                        if (keyvalue.size > 1) paramMap.put(keyvalue[0],keyvalue[1])
                    }
                    inviteCode = paramMap.get("invitationCode") ?: ""
                    channel = paramMap.get("channel") ?: ""
                    // Persisted so that a later login, including one in a later launch, sends the
                    // invite data even if this callback fired before.
                    SPStaticUtils.put("sharetrace_invite_code", inviteCode)
                    SPStaticUtils.put("sharetrace_invite_channel_id", channel)

                    val hashMap = HashMap<String, String>()
                    hashMap["invite_code"] = inviteCode
                    // The event fires only when the install data had non-blank params.
                    StatHelper.onEvent(this@LoginPhoneActivity, "share_trace_phone",hashMap)
                }
            }

            override fun onError(i: Int, str: String?) {
                // On error only a log line is written. inviteCode and channel keep their empty
                // defaults and nothing is stored.
                logger.info("ShareTrace error      ${i}       ${str}")
            }

        })
    }

    @AfterViews
    fun initView() {
        createCenterTitle("", ContextCompat.getColor(this, R.color.white))
        setTitleBarColor(ContextCompat.getColor(this, R.color.transparent))
        val paint = tv_customer_service.paint
        // Underlines the customer-service text so it reads as a link.
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        paint.isAntiAlias = true //抗锯齿

        // The phone extra is set before the watcher is attached, so prefilling does not
        // auto-request a code.
        var phoneStr = intent.getStringExtra("phone")
        if (!phoneStr.isNullOrBlank()) {
            et_acount.setText(phoneStr)
        }
        et_acount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var phone = et_acount.text.toString().trim()
                // The isEnabled check stops edits during the countdown from re-requesting. Once
                // the timer finishes, the next edit that leaves a valid phone requests again.
                if (tv_request_code.isEnabled && !phone.isNullOrEmpty() && InputUtils.isPhoneNum(phone)) {
                    requestCode()
                }
                // Runs on every phone edit as well, so changing the phone while a 4-character code
                // is present submits login again.
                isHighlight()
            }
        })
        et_login_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                isHighlight()
            }
        })
        KeyboardUtils.showSoftInput(et_acount)
    }

    override fun onDestroy() {
        super.onDestroy()
        loginPhonePresenter.onDestroy(this)
        // Cancelling stops onTick from writing to the button after the activity is gone.
        timer.cancel()
    }

    @Click(R.id.tv_request_code)
    fun requestCode() {
        var phone = et_acount.text.toString().trim()
        if (phone.isNotEmpty() && InputUtils.isPhoneNum(phone)) {
            loginPhonePresenter.requestCode(phone)
            // The countdown starts before any response arrives. requestCodeResponse cancels it and
            // re-enables the button if the request fails.
            startTimer()
        } else {
            toast(getString(R.string.input_correct_phone))
        }
    }

    override fun requestCodeResponse(success: Boolean, message: String) {
        if (success) {
            toast(getString(R.string.get_validate_code_success))
            et_login_code.requestFocus()
        } else {
            toast(message)
            timer.cancel()
            tv_request_code.isEnabled = true
            tv_request_code.isClickable = true
            tv_request_code.isPressed = false
            tv_request_code.text = getString(R.string.get_validate_code)
        }
    }

    @Click(R.id.tv_next_login)
    fun nextLogin() {
        var phone = et_acount.text.toString().trim()
        if (phone.isNotEmpty() && InputUtils.isPhoneNum(phone)) {
            // The empty check is on the untrimmed text, and the code sent below is trimmed.
            if (et_login_code.text.isEmpty()) {
                toast(getString(R.string.input_validate_code))
            } else {
                showLoading("正在登录..")
                var code = et_login_code.text.toString().trim()
                // Values come from SPStaticUtils, where the ShareTrace callback stored them, not
                // from the fields of the same name.
                var inviteCode = SPStaticUtils.getString("sharetrace_invite_code")
                var channel = SPStaticUtils.getString("sharetrace_invite_channel_id")
                loginPhonePresenter.login(phone, code,inviteCode,channel)
            }
        } else {
            toast(getString(R.string.input_correct_phone))
        }
    }

    /**
     * Same checks and login call as nextLogin, but the code comes from the caller instead of the
     * code field.
     */
    fun checkAndLogin(code: String) {
        var phone = et_acount.text.toString().trim()
        if (phone.isNotEmpty() && InputUtils.isPhoneNum(phone)) {
            if (code.isEmpty()) {
                toast(getString(R.string.input_validate_code))
            } else {
                showLoading("正在登录..")
                var inviteCode = SPStaticUtils.getString("sharetrace_invite_code")
                var channel = SPStaticUtils.getString("sharetrace_invite_channel_id")
                loginPhonePresenter.login(phone, code, inviteCode, channel)
            }
        } else {
            toast(getString(R.string.input_correct_phone))
        }
    }

    @Click(R.id.tv_customer_service)
    fun onCustomerService() {
        // Rapid repeated taps are dropped so the presenter is not asked to open customer service
        // twice.
        if (Utils.isFastDoubleClick()) {
            return
        }
        loginPhonePresenter.customerService(this)
    }

    private fun checkProtocol(function: () -> Unit) {

        // The popup cannot be closed by back or an outside tap, so the user must answer. Agreeing
        // runs the given function, and refusing finishes the activity.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(TipPopup(this, object : Callback<Boolean> {
            override fun onCallback(agree: Boolean) {
                if (agree) {
                    function.invoke()
                } else {
                    finish()
                }
            }
        })).show()
    }

    override fun loginResponse(msg: String) {
        hideLoading()
        toast(msg)
        // Pre-increment: the first failure makes the count 1 and does nothing, and the second
        // makes it 2. From then on every failure shows the row, but only when a temporaryToken
        // extra was passed.
        if(++loginPhoneNumber >= 2){
            if(!temporaryToken.isNullOrEmpty()){
                ll_customer_service.visibility = View.VISIBLE
            }
        }
    }

    override fun onLoginSuccess() {
        hideLoading()
        toast("登录成功")

        var user = loginServiceImpl.client
        if(user == null){
            // With no client, the user is routed to the code-login path and this activity is not
            // finished.
            routerService.routeToPath(this@LoginPhoneActivity, "/ui/login/code")
        }else{
            if(Config.IS_FOR_MEN){
                // For IS_FOR_MEN builds, a blank nickname, a sex of 0 or a blank avatar sends the
                // user through getNickname instead of to the main screen. This activity stays
                // open.
                if(user.nickname.isNullOrBlank() || user.sex == 0
                        || user.avatar.isNullOrBlank()){
                    getNickname()
                }else{
                    hideLoading()
                    routerService.routeToPath(this@LoginPhoneActivity, "/ui/pelrezo/main")
                    finish()
                }
            }else{
                hideLoading()
                routerService.routeToPath(this@LoginPhoneActivity, "/ui/pelrezo/main")
                finish()
            }
        }

        var channelType = SPStaticUtils.getString("toufang_channel_type")
        var currentTimeFirstInstallation = SPStaticUtils.getString("current_time_first_installation")
        var currentTime = Date(System.currentTimeMillis())
        var current_time = sdfDate.format(currentTime)
        var oneClickLoginStr = SPStaticUtils.getString("one_click_phone_login")
        var loginStr = SPStaticUtils.getString("login_successful")
        var activation = SPStaticUtils.getString("event_App_activation")
        // Three stored flags gate the event. The one-click login event is reported only if
        // activation was recorded, no login success was stored before, the first install happened
        // on today's formatted date, and it was not already reported. Storing the marker
        // afterwards limits it to once.
        if(activation.equals("激活")){
            if(!loginStr.equals("登录成功")&&currentTimeFirstInstallation.equals(current_time)&&!oneClickLoginStr.equals("验证码登录成功")){
                Log.d("logintype","验证码登录成功")
                var params = HashMap<String,String>()
                params.put("activation","验证码登录成功")
                params.put("channel", channelType)
                StatHelper.onEvent(this, "one_click_phone_login", params)
                SPStaticUtils.put("one_click_phone_login","验证码登录成功")
            }
        }
        // The login-success marker is written on every success, whatever branch ran above.
        loginStr = "登录成功"
        SPStaticUtils.put("login_successful",loginStr)
    }

    override fun updateInfo(objNum: Int) {
        // objNum is ignored. timeTask runs now and once more after 1000 ms, and on its second run
        // calls stopPlay, so the main screen opens about a second later.
        mHandler.post(timeTask)
    }
    override fun updateInfoForRegister(objNum: Int) {

    }

    private fun isHighlight() {

        val phone = et_acount.text.toString()
        val code: String = et_login_code.text.toString()
        // Both fields non-empty switches the login button to the active style. Otherwise it gets
        // the pale style and text colour.
        if (phone.isNotEmpty() && code.isNotEmpty()) {
            tv_next_login.setBackgroundResource(R.drawable.bg_red_info_round_big)
            tv_next_login.setTextColor(Color.WHITE)

            // The phone is checked untrimmed here, while nextLogin trims it. A code of exactly 4
            // characters submits without a tap.
            if (InputUtils.isPhoneNum(phone) && code.length == 4) {
                nextLogin()
            }
        } else {
            tv_next_login.setBackgroundResource(R.drawable.bg_light_red_info_round_big)
            tv_next_login.setTextColor(Color.parseColor("#FFA4B5"))
        }
    }

    private var timeTask: Runnable = object : Runnable {
        override fun run() {
            // Trace: the first run raises the counter to 1, which is still at most 1, so it
            // reposts itself. The second run raises it to 2, resets it to 0 and stops.
            constellation_progressnumber ++
            if(constellation_progressnumber <= 1){
                mHandler.postDelayed(this, 1000)
            }else{
                constellation_progressnumber = 0
                stopPlay()
            }
        }
    }
    fun stopPlay() {
        // Removing pending callbacks keeps a queued timeTask from routing a second time after
        // finish.
        mHandler.removeCallbacks(timeTask)
        // Stores false under "show_daily_task_popup" before routing to the main screen.
        SPStaticUtils.put("show_daily_task_popup",false)
        routerService.routeToPath(this, "/ui/pelrezo/main")
        finish()
    }


    private fun getNickname() {
        // The request runs on the io scheduler and results arrive on the main thread, where views
        // may be touched.
        webApi.randomNickname().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<String>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(value: ResponseBean<String>) {
                        super.onNext(value)
                        if (value.isSuccess) {
                            // On success the random nickname is submitted with sex 1, a fixed
                            // birthday, marital status -1 and no inviter code. A failed response
                            // does nothing further here.
                            submitInfo(1, value.data, "1983-01-01",-1,"")
                        }
                    }
                })
    }

    private fun submitInfo(sex: Int, nickname: String, birthday: String,maritalStatus : Int ,inviteCode : String) {
        // The avatar is always sent as an empty string. The map is turned into JSON and posted as
        // a UTF-8 JSON body.
        val params = mapOf("sex" to sex, "nickname" to nickname, "birthday" to birthday, "marital_status" to maritalStatus, "avatar" to "", "inviter_code" to inviteCode)
        var jsonParams = JsonUtils.paramsMap2Json(params)
        val body: RequestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonParams)
        // In RxJava the position of subscribeOn does not matter, so the call still runs on io and
        // observeOn still delivers results on the main thread.
        webApi.updateClient(loginService.token, loginService.userId, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<ResponseBean<Any>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        logger.info(getShowCustomMsg(e))
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(value: ResponseBean<Any>) {
                        logger.info(value)
                        if (value.isSuccess) {
                            // On success the client is refreshed and the loading dialog hidden,
                            // but this path itself does not route or finish. A failure shows the
                            // server message as a toast.
                            loginService.refreshClient()
                            hideLoading()
                        } else {
                            ToastUtils.make().show(value.message)
                        }
                    }
                })
    }

    /**
     * Open so that a subclass can change how the countdown starts. The lazy timer is created on
     * its first start.
     */
    open fun startTimer() {
        timer.start()
    }
}

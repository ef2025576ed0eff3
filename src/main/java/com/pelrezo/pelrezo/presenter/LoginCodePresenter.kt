/*
 * Drives the sign-in screen's server calls and tracks WeChat sign-in through LiveEventBus. SMS and
 * one-key sign-ins share signIn, which stores the result in the login service, posts the user id
 * as "key_login_success" and tells the view. A WeChat sign-in is started through the WeChat
 * service and finished elsewhere. So loginWx sets a flag, and the success or failure event,
 * observed from onCreate, ends it. onCreate must therefore run before loginWx. Settings, the guest
 * token and the device report are separate calls whose results go to the view or only to the log.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ClientLoginBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.TemporaryTokenBean
import com.pelrezo.interfaces.presenter.ILoginCodePresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.view.ILoginCodeActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject

/**
 * The sign-in screen: SMS code (requestCode, then login with phone and code), one-key (login with
 * the carrier's token) and WeChat; before sign-in the guest token, the device report and the
 * server's settings. Every sign-in posts "key_login_success"; a WeChat sign-in started here is
 * heard back through it.
 */
class LoginCodePresenter : BasePresenter<ILoginCodeActivity>(), ILoginCodePresenter {
    companion object {
        /**
         * Logs the outcomes the user is not shown: a refused guest token and the device report's
         * answer.
         */
        private val logger = Logger.getLogger(LoginCodePresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var wxService: IWxService

    /** Set while a WeChat sign-in started here runs; the login service tells its end by events. */
    private var wxLogging = false

    /**
     * Fires on every "key_login_success", including the one signIn posts itself. The flag keeps
     * that post from calling onLoginSuccess a second time, because signIn tells the view directly
     * and leaves the flag false.
     */
    private val loginObserver = Observer<String> {
        if (wxLogging) {
            // Cleared first, so a later success event from another sign-in does not reach the view
            // again.
            wxLogging = false
            view.get()?.onLoginSuccess(true)
        }
    }

    /**
     * A failed WeChat sign-in only clears the flag and leaves the view unchanged, so a later
     * success event from another route is not taken as WeChat's.
     */
    private val wxFailedObserver = Observer<Boolean> { wxLogging = false }

    override fun onCreate(owner: Any?) {
        super.onCreate(owner)
        // The cast throws a ClassCastException for an owner that is not a LifecycleOwner; both
        // observers are bound to that owner's lifecycle.
        LiveEventBus.get("key_login_success", String::class.java).observe(owner as LifecycleOwner, loginObserver)
        LiveEventBus.get("key_wx_login_failed", Boolean::class.java).observe(owner, wxFailedObserver)
    }

    override fun requestCode(phoneNum: String) {
        webApi.requestCode(phoneNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    // The view gets the success flag and the server's message whether or not the
                    // code was sent.
                    view.get()?.requestCodeResponse(response.isSuccess, response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.requestCodeResponse(false, e.showCustomMsg)
                }
            })
    }

    /** One-key sign-in: the carrier's token, the invitation code and the channel. */
    override fun login(phoneNum: String, code: String, deviceId: String) {
        signIn(webApi.loginOneKey(phoneNum, code, deviceId))
    }

    /** SMS-code sign-in (a new phone registers): phone, code, invitation code and channel. */
    override fun login(phoneNum: String, code: String, deviceId: String, token: String) {
        signIn(webApi.login(phoneNum, code, deviceId, token))
    }

    /**
     * Shared by both login overloads: only a successful response that carries data counts as
     * signed in.
     */
    private fun signIn(call: Observable<ResponseBean<ClientLoginBean>>) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ClientLoginBean>> {
                override fun onNext(response: ResponseBean<ClientLoginBean>) {
                    val bean = response.data
                    // A success flag with null data is treated as a refusal and shows the response
                    // message.
                    if (response.isSuccess && bean != null) {
                        // The login service gets the login before the event is posted and before
                        // the view is told.
                        loginService.onLoginSuccess(bean, "")
                        // Posting the user id lets every observer of the key react to the sign-in,
                        // this presenter's own loginObserver included.
                        LiveEventBus.get("key_login_success", String::class.java).post(bean.user.id)
                        view.get()?.onLoginSuccess(true)
                    } else {
                        // Refusals and transport errors both arrive at the view as loginResponse
                        // with a message to show.
                        view.get()?.loginResponse(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.loginResponse(e.showCustomMsg)
                }
            })
    }

    override fun getSettings() {
        webApi.getSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<SettingsResponse>> {
                override fun onNext(response: ResponseBean<SettingsResponse>) {
                    view.get()?.onSettingsResponse(response.isSuccess, response.data, response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Errors reach the view as a failure with no settings.
                    view.get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }
            })
    }

    /** The guest session of the channel: its IM token lets the guest reach customer service. */
    override fun getTemporaryToken(cloudSecretId: String, cloudSecretKey: String) {
        webApi.getTemporaryToken(cloudSecretId, cloudSecretKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<TemporaryTokenBean>> {
                override fun onNext(response: ResponseBean<TemporaryTokenBean>) {
                    val bean = response.data
                    // Only a successful answer with data reaches the view; a refusal is only
                    // logged, and the view is not told.
                    if (response.isSuccess && bean != null) {
                        view.get()?.onTemporaryToken(bean)
                    } else {
                        logger.warn("getTemporaryToken: " + response.message)
                    }
                }
            })
    }

    /** Reports the device (what the start collected) with the install channel. */
    override fun updateDevice(phoneNum: String, deviceId: String) {
        // SPStaticUtils returns an empty string or false for keys never stored, so a field can be
        // empty without failing the call.
        val device = mapOf(
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "os" to Build.VERSION.RELEASE,
            "appVersion" to AppUtils.getAppVersionName(),
            "mac" to SPStaticUtils.getString("phone_mac"),
            "imei" to SPStaticUtils.getString("phone_imei"),
            "oaid" to SPStaticUtils.getString("oaid"),
            "ip" to SPStaticUtils.getString("out_net_ip"),
            "root" to SPStaticUtils.getBoolean("phone_is_root")
        )
        // The map becomes a JSON string sent with a UTF-8 JSON media type.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(device))
        webApi.updateDevice(loginService.getToken(), phoneNum, deviceId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    // The report's answer is only logged; the view is never told.
                    logger.info("updateDevice: " + response.message)
                }
            })
    }

    override fun loginWx() {
        // Set before the WeChat service starts, so the success event that comes back through the
        // bus finds it set.
        wxLogging = true
        wxService.login()
    }

    override fun customerService(context: Context) {
        // Without a system user id there is no one to open a chat with, so nothing happens.
        if (Utils.getSystemUserId().isNullOrBlank()) {
            return
        }
        // The system user is refreshed in the IM service before the conversation opens.
        imService.updateSystemUser()
        imService.startConversation(context, Utils.getSystemUserId())
    }
}

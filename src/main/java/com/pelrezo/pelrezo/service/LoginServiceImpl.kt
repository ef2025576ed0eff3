/*
 * Keeps the signed-in session in preferences and drives the sign-in, refresh and sign-out
 * requests. Password and WeChat sign-in both end in onSignedIn, which has onLoginSuccess write the
 * tokens, user and settings and start initOss and getCertifyStatus before it posts
 * key_login_success. Every request reads the token from clientPref at call time. cachedClient and
 * ossInited hold the in-memory state, which logout resets along with the stores. Each request
 * subscribes on the io scheduler and observes on the main thread, so its callbacks may show toasts
 * and touch screens.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.SPStaticUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.ActivityCollector
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.oss.OssInfoData
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.ClientLoginBean
import com.pelrezo.interfaces.beans.pelrezo.Setting
import com.pelrezo.interfaces.beans.pelrezo.User
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.IRiskCallBack
import com.pelrezo.interfaces.service.IRiskService
import com.pelrezo.interfaces.view.ILoginCodeActivity
import com.pelrezo.interfaces.view.ILoginPhoneActivity
import com.pelrezo.pelrezo.helper.WhiteNameHelper
import com.pelrezo.pelrezo.prefers.IClientPrefers_
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.callkit.RongCallKit
import okhttp3.MediaType
import okhttp3.RequestBody
import org.androidannotations.annotations.EBean
import org.androidannotations.annotations.sharedpreferences.Pref
import org.apache.log4j.Logger
import javax.inject.Inject

/**
 * The signed-in session. The server token, user id and IM token are kept in IClientPrefers (the
 * IM token also under SPStaticUtils "rongyun_token"), the user as JSON under SPStaticUtils
 * "user_info" and the settings as JSON in IClientPrefers.setting. A successful sign-in posts
 * "key_login_success" with the user id; a failed WeChat sign-in posts "key_wx_login_failed".
 */
@EBean(scope = EBean.Scope.Singleton)
open class LoginServiceImpl(val context: Context) : ILoginService {

    /**
     * One Gson handles all user and setting JSON, writing and reading it, so the stored formats
     * match.
     */
    companion object {
        private val logger = Logger.getLogger(LoginServiceImpl::class.java)
        private val gson = Gson()
    }

    @Inject
    lateinit var riskService: IRiskService
    @Inject
    lateinit var routerService: IRouterService
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var ossService: IOssService

    @Pref
    lateinit var clientPref: IClientPrefers_

    /**
     * Memory copy of the signed-in user, filled by saveClient or lazily by getClient and cleared
     * by logout.
     */
    private var cachedClient: User? = null

    /**
     * Turns true only on a successful initOss response; refreshClient retries initOss while it is
     * false, and logout resets it.
     */
    private var ossInited = false

    init {
        ComponentUtils.inject(this, context)
    }

    /**
     * Every sign-in and binding request sends its map as a JSON body with a UTF-8 content type.
     */
    private fun body(map: Map<String, Any?>): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(map))
    }

    /**
     * Null or blank messages are skipped, so a failed response without text shows no toast.
     */
    private fun toast(message: String?) {
        if (!message.isNullOrBlank()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both the token and the stored user must be present; onLoginSuccess writes both and logout
     * clears both, so a store that holds only one counts as signed out.
     */
    override fun isLoggedIn(): Boolean {
        return clientPref.token().get().isNotEmpty() && !SPStaticUtils.getString("user_info").isNullOrEmpty()
    }

    override fun getUserId(): String {
        return clientPref.userId().get()
    }

    override fun getOpenId(): String {
        return clientPref.loginOpenId().get()
    }

    override fun isRealPeople(): Boolean {
        return clientPref.isRealPeople().get()
    }

    /**
     * Read per user: for user id "42" the key is "is_id_card_auth42", and it stays false until
     * getCertifyStatus writes it.
     */
    override fun isIdCardAuth(): Boolean {
        return SPStaticUtils.getBoolean("is_id_card_auth" + getUserId(), false)
    }

    override fun getSetting(): Setting? {
        val json = clientPref.setting().get()
        // An empty string, written when the login bean has no setting and by logout, gives null
        // instead of a parse.
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, Setting::class.java)
    }

    /**
     * Keeps the session token, not the password: a sign-in again goes through the token (reLogin).
     */
    override fun onLoginSuccess(bean: ClientLoginBean, password: String) {
        val user = bean.user
        // All session preferences go in one edit, applied before initOss and getCertifyStatus
        // below because both read the token and user id back from clientPref; apply updates the
        // in-memory values at once.
        clientPref.edit()
            .token().put(bean.token)
            .userId().put(user.id)
            .rongyunToken().put(bean.rongyunToken ?: "")
            .loginPassword().put("")
            .setting().put(if (bean.setting == null) "" else gson.toJson(bean.setting))
            .sex().put(user.sex)
            .isWhiteFemale().put(WhiteNameHelper.check(user.id))
            .isAutoLogin().put(true)
            .apply()
        // The IM token lives in both stores; refreshIMClient and logout keep the two copies equal.
        SPStaticUtils.put("rongyun_token", bean.rongyunToken ?: "")
        saveClient(user)
        initOss()
        getCertifyStatus()
    }

    /**
     * Memory, stored JSON and sex are updated together, so getClient, isLoggedIn and getSex agree
     * after every reload through requestClient.
     */
    private fun saveClient(user: User) {
        cachedClient = user
        SPStaticUtils.put("user_info", gson.toJson(user))
        clientPref.edit().sex().put(user.sex).apply()
    }

    /**
     * Keeps the session, tells the listeners and routes nowhere: the sign-in screens go on from
     * "key_login_success".
     */
    private fun onSignedIn(bean: ClientLoginBean, password: String) {
        onLoginSuccess(bean, password)
        // Posted after onLoginSuccess has written the session, so a listener that reads getToken
        // or getUserId sees the new values.
        LiveEventBus.get("key_login_success", String::class.java).post(bean.user.id)
    }

    override fun logout() {
        val token = getToken()
        // The server is told only when a token exists. The token is read before the clearing
        // below, and local sign-out does not wait for the answer, which is only logged.
        if (token.isNotEmpty()) {
            webApi.logout(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<Any>> {
                    override fun onNext(response: ResponseBean<Any>) {
                        logger.info("logout: " + response.message)
                    }

                    override fun onError(e: Throwable) {
                        logger.warn("logout: " + e.showCustomMsg)
                    }
                })
        }
        // Resets the session preferences; loginAccount and loginOpenId are not written here and
        // survive sign-out, as do the per-user is_id_card_auth entries.
        clientPref.edit()
            .token().put("")
            .userId().put("")
            .rongyunToken().put("")
            .loginPassword().put("")
            .setting().put("")
            .isAutoLogin().put(false)
            .isRealPeople().put(false)
            .isWhiteFemale().put(false)
            .sex().put(0)
            .apply()
        SPStaticUtils.remove("user_info")
        SPStaticUtils.remove("rongyun_token")
        cachedClient = null
        ossInited = false
        // The top activity is read before finishAll, so the route can still start from it; when
        // there is none, the service's context is used.
        val activity = ActivityCollector.getLastActivity()
        ActivityCollector.finishAll()
        routerService.routeToPath(activity ?: context, "/ui/login/code")
    }

    /**
     * Fetches the storage credentials of the session and hands them to the OSS service.
     */
    override fun initOss() {
        // Uses the token current at call time; a failed or empty answer is only logged and leaves
        // ossInited false, so a later refreshClient tries again.
        webApi.getOssInfo(getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<OssInfoData>> {
                override fun onNext(response: ResponseBean<OssInfoData>) {
                    val data = response.data
                    if (response.isSuccess && data != null) {
                        ossService.initService(data)
                        ossInited = true
                    } else {
                        logger.warn("initOss: " + response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    logger.warn("initOss: " + e.showCustomMsg)
                }
            })
    }

    /**
     * Asks whether a video call to the user may start; when it may, the call starts from the
     * screen on top, otherwise the server's reason is shown.
     */
    override fun getVideoStatus(userId: String) {
        webApi.getVideoStatus(getToken(), userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    if (response.isSuccess) {
                        // Falls back to the service's context when no activity is known.
                        RongCallKit.startSingleCall(ActivityCollector.getLastActivity() ?: context, userId,
                            RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO)
                    } else {
                        toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    toast(e.showCustomMsg)
                }
            })
    }

    /**
     * Reloads the user and the certification state (isRealPeople); "key_info_updated" tells the
     * screens that show it.
     */
    override fun refreshClient() {
        // The block runs only after a successful reload: certification is fetched again,
        // key_info_updated is posted, and whichever sign-in screen is on top gets the user's sex.
        requestClient { user ->
            getCertifyStatus()
            LiveEventBus.get("key_info_updated", Boolean::class.java).post(true)
            (ActivityCollector.getLastActivity() as? ILoginCodeActivity)?.updateInfo(user.sex)
            (ActivityCollector.getLastActivity() as? ILoginPhoneActivity)?.updateInfo(user.sex)
        }
        // Runs at once, not after the reload, and only while storage is not set up and the user
        // counts as signed in.
        if (!ossInited && isLoggedIn()) {
            initOss()
        }
    }

    override fun refreshClientForRegister() {
        requestClient { user ->
            (ActivityCollector.getLastActivity() as? ILoginCodeActivity)?.updateInfoForRegister(user.sex)
        }
    }

    private fun requestClient(onLoaded: (User) -> Unit) {
        // With no token there is no request and onLoaded never runs; the same holds for a failed
        // response, which is only logged.
        if (getToken().isEmpty()) {
            return
        }
        webApi.requestClient(getToken(), getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<User>> {
                override fun onNext(response: ResponseBean<User>) {
                    val user = response.data
                    if (response.isSuccess && user != null) {
                        saveClient(user)
                        onLoaded(user)
                    } else {
                        logger.warn("requestClient: " + response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    logger.warn("requestClient: " + e.showCustomMsg)
                }
            })
    }

    /**
     * The avatar of the signed-in user as an address the picture loader can open.
     */
    override fun getAvatar(): String {
        return ossService.signImageUrl(getClient().avatar ?: "")
    }

    override fun isWhiteFemale(): Boolean {
        return clientPref.isWhiteFemale().get()
    }

    /**
     * Signs in with phone and password; the request carries a risk-control token for the account.
     */
    override fun loginWithPwd(phone: String, pwd: String) {
        riskService.getRiskControlToken(phone, "login", 1, object : IRiskCallBack {
            override fun getResult(code: Int, message: String) {
                // Code 0 means the risk service's message is the token; any other code sends an
                // empty riskToken, and sign-in still goes ahead.
                val riskToken = if (code == 0) message else ""
                webApi.loginWithPwd(body(mapOf("phone" to phone, "password" to pwd, "riskToken" to riskToken)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<ResponseBean<ClientLoginBean>> {
                        override fun onNext(response: ResponseBean<ClientLoginBean>) {
                            val bean = response.data
                            if (response.isSuccess && bean != null) {
                                // The phone is kept only after a successful sign-in; reLogin reads
                                // it back as the account.
                                clientPref.edit().loginAccount().put(phone).apply()
                                onSignedIn(bean, pwd)
                            } else {
                                toast(response.message)
                            }
                        }

                        override fun onError(e: Throwable) {
                            toast(e.showCustomMsg)
                        }
                    })
            }
        })
    }

    override fun getUserInfo() {
        // Reloads and saves the user with no follow-up, unlike refreshClient.
        requestClient { }
    }

    /**
     * Binds the WeChat account of the authorisation code to the signed-in user; the outcome is
     * posted as text on "key_register_wx".
     */
    override fun registerWx(code: String) {
        webApi.registerWx(getToken(), body(mapOf("code" to code)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    LiveEventBus.get("key_register_wx", String::class.java)
                        .post(if (response.isSuccess) "绑定成功" else response.message)
                    if (response.isSuccess) {
                        refreshClient()
                    }
                }

                override fun onError(e: Throwable) {
                    LiveEventBus.get("key_register_wx", String::class.java).post(e.showCustomMsg)
                }
            })
    }

    override fun loginWithWx(code: String) {
        // Posted before the request; it is followed by key_login_success on success or by
        // key_wx_login_failed on any failure or error.
        LiveEventBus.get("key_wx_logging", Boolean::class.java).post(true)
        webApi.loginWithWx(body(mapOf("code" to code)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ClientLoginBean>> {
                override fun onNext(response: ResponseBean<ClientLoginBean>) {
                    val bean = response.data
                    if (response.isSuccess && bean != null) {
                        // A missing openId is stored as an empty string, which getOpenId then
                        // returns.
                        clientPref.edit().loginOpenId().put(bean.openId ?: "").apply()
                        onSignedIn(bean, "")
                    } else {
                        toast(response.message)
                        LiveEventBus.get("key_wx_login_failed", Boolean::class.java).post(true)
                    }
                }

                override fun onError(e: Throwable) {
                    toast(e.showCustomMsg)
                    LiveEventBus.get("key_wx_login_failed", Boolean::class.java).post(true)
                }
            })
    }

    /**
     * Signs in again with the phone and a password that an earlier version kept when auto sign-in
     * is on; else, as after every sign-in now (onLoginSuccess keeps no password), reloads the user
     * with the kept token.
     */
    override fun reLogin() {
        val account = clientPref.loginAccount().get()
        val password = clientPref.loginPassword().get()
        // Example: with auto sign-in on, account "a" and a stored password of "" (as
        // onLoginSuccess writes), the call falls through to getUserInfo; only a non-empty password
        // leads to loginWithPwd.
        if (isAutoLogin() && !account.isNullOrEmpty() && !password.isNullOrEmpty()) {
            loginWithPwd(account, password)
        } else {
            getUserInfo()
        }
    }

    /**
     * Reloads the certification state; keeps whether the person and the identity card are
     * certified.
     */
    override fun getCertifyStatus() {
        // Failures leave the stored flags unchanged; the id-card key uses the user id read when
        // the answer arrives.
        webApi.getVerifyStatus(getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<CertifyStatusBean>> {
                override fun onNext(response: ResponseBean<CertifyStatusBean>) {
                    val status = response.data
                    if (response.isSuccess && status != null) {
                        clientPref.edit().isRealPeople().put(status.real_people == 1).apply()
                        // True when either id_card or alipay equals 1, e.g. id_card 0 and alipay 1
                        // give true; real_people alone sets isRealPeople.
                        SPStaticUtils.put("is_id_card_auth" + getUserId(), status.id_card == 1 || status.alipay == 1)
                    }
                }
            })
    }

    /**
     * The signed-in user; an empty user when nobody is signed in.
     */
    override fun getClient(): User {
        // Returns the memory copy when it is set; otherwise parses the stored JSON.
        cachedClient?.let { return it }
        val json = SPStaticUtils.getString("user_info")
        // With nothing stored, "{}" yields an empty User that is not cached, so a user saved later
        // is still read on the next call.
        val user = gson.fromJson(if (json.isNullOrEmpty()) "{}" else json, User::class.java)
        if (!json.isNullOrEmpty()) {
            cachedClient = user
        }
        return user
    }

    override fun getImToken(): String {
        return clientPref.rongyunToken().get()
    }

    override fun getToken(): String {
        return clientPref.token().get()
    }

    override fun getSex(): Int {
        return clientPref.sex().get()
    }

    /**
     * Reloads the state of the user's conversations (free messages and calls left) and posts it on
     * "key_conversation_state".
     */
    override fun getConversationState() {
        webApi.getConversationState(getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    val state = response.data
                    // Nothing is posted on failure or when data is null, so listeners keep their
                    // last state.
                    if (response.isSuccess && state != null) {
                        LiveEventBus.get<Any>("key_conversation_state").post(state)
                    }
                }
            })
    }

    /**
     * Keeps a new IM token and asks the main screen to connect with it.
     */
    override fun refreshIMClient(token: String) {
        // Both token copies are written before the post, so a listener on key_rongyun_init that
        // reads getImToken gets the new token.
        clientPref.edit().rongyunToken().put(token).apply()
        SPStaticUtils.put("rongyun_token", token)
        LiveEventBus.get("key_rongyun_init", String::class.java).post(token)
    }

    override fun isAutoLogin(): Boolean {
        return clientPref.isAutoLogin().get()
    }
}

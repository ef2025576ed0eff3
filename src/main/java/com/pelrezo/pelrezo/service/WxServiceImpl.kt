/*
 * Wraps the WeChat open SDK's IWXAPI. initService creates and registers it; until then api is null
 * and calls that need it send nothing. Authorisation requests share one mode flag, isBinding, set
 * just before sending. When the answer comes back through handleIntent and onResp, that flag
 * decides whether the code signs in or binds, and which failure event is posted. The payment
 * methods turn the server's order data into an app PayReq or a mini-program launch.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.PayBean
import com.pelrezo.interfaces.beans.pelrezo.WxPayRequest
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IWxService
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import javax.inject.Inject

/**
 * WeChat through its open SDK: sign-in and account binding by authorisation code (the code goes to
 * ILoginService.loginWithWx / registerWx), app payment and mini-program payment. The wxapi entry
 * activities pass their intents to handleIntent.
 */
@EBean(scope = EBean.Scope.Singleton)
open class WxServiceImpl(val context: Context) : IWxService, IWXAPIEventHandler {

    companion object {
        private val logger = Logger.getLogger(WxServiceImpl::class.java)
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        private val gson = Gson()
    }

    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService

    /**
     * Null until initService runs; every use goes through ?. so nothing is sent before then.
     */
    private var api: IWXAPI? = null

    /**
     * Holds the result of registerApp. api is stored even when this is false.
     */
    private var isInit = false

    /** Whether the running authorisation binds the account (register/bind) instead of signing in. */
    private var isBinding = false

    init {
        ComponentUtils.inject(this, context)
    }

    override fun initService() {
        val wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true)
        isInit = wxApi.registerApp(APP_ID)
        api = wxApi
    }

    override fun isWechatInit(): Boolean {
        return isInit
    }

    override fun isWechatInstall(): Boolean {
        return api?.isWXAppInstalled ?: false
    }

    override fun login() {
        // The flag is shared: starting another authorisation before an answer arrives changes how
        // that earlier answer is handled.
        isBinding = false
        sendAuth()
    }

    override fun register() {
        isBinding = true
        sendAuth()
    }

    override fun bind() {
        isBinding = true
        sendAuth()
    }

    private fun sendAuth() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The timestamp gives each request a different state value.
        req.state = "pelrezo_" + System.currentTimeMillis()
        // A false result from sendReq, or a null api, is reported as a failed authorisation
        // straight away.
        if (api?.sendReq(req) != true) {
            authFailed()
        }
    }

    private fun authFailed() {
        if (isBinding) {
            // A failed binding posts a message string, while a failed sign-in posts true on a
            // different key.
            LiveEventBus.get("key_register_wx", String::class.java).post("微信授权失败")
        } else {
            LiveEventBus.get("key_wx_login_failed", Boolean::class.java).post(true)
        }
    }

    override fun handleIntent(intent: Intent) {
        // If api is null the intent is ignored and no callback runs.
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            // Any code other than ERR_OK, such as a cancelled or denied request, goes to
            // authFailed.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                if (isBinding) loginService.registerWx(resp.code) else loginService.loginWithWx(resp.code)
            } else {
                authFailed()
            }
        } else {
            // Payment and mini-program answers end here: they are only logged and no event is
            // posted.
            logger.info("wechat response type " + resp.type + " code " + resp.errCode)
        }
    }

    /**
     * The order's WeChat parameters, whatever form the pay answer carried them in.
     */
    private fun wxRequest(pay: PayBean): WxPayRequest {
        // Serialising to JSON and back turns whatever object appPayRequest holds, such as a map,
        // into a WxPayRequest. Fields missing from it end up null.
        return gson.fromJson(gson.toJson(pay.appPayRequest), WxPayRequest::class.java)
    }

    override fun payReq(pay: PayBean) {
        val request = wxRequest(pay)
        val req = PayReq()
        req.appId = request.appid
        req.partnerId = request.partnerid
        req.prepayId = request.prepay_id
        // Written with backticks because package is a Kotlin keyword.
        req.packageValue = request.`package`
        req.nonceStr = request.noncestr
        req.timeStamp = request.timestamp
        req.sign = request.sign
        // The return value is not checked. Any result would arrive later in onResp, where it is
        // only logged.
        api?.sendReq(req)
    }

    override fun openMini(pay: PayBean) {
        val request = wxRequest(pay)
        val req = WXLaunchMiniProgram.Req()
        req.userName = request.miniuser
        req.path = request.minipath
        // Always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api?.sendReq(req)
    }
}

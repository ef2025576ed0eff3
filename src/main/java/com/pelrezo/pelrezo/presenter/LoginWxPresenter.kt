/*
 * Starts a WeChat sign-in and waits for its result on LiveEventBus: success hides the loading and
 * tells the view, failure only hides the loading.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.interfaces.presenter.ILoginWxPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.view.ILoginWxActivity
import javax.inject.Inject

/**
 * WeChat sign-in: WeChat authorises, the login service signs in with the code and posts
 * "key_login_success", or "key_wx_login_failed" when WeChat or the server refuses.
 */
class LoginWxPresenter : BasePresenter<ILoginWxActivity>(), ILoginWxPresenter {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var wxService: IWxService

    private val loginObserver = Observer<String> {
        view.get()?.hideLoading()
        view.get()?.onLoginSuccess()
    }

    /**
     * Failure gives the view no message here; the loading just ends.
     */
    private val failedObserver = Observer<Boolean> { view.get()?.hideLoading() }

    override fun onCreate(owner: Any?) {
        super.onCreate(owner)
        LiveEventBus.get("key_login_success", String::class.java).observe(owner as LifecycleOwner, loginObserver)
        LiveEventBus.get("key_wx_login_failed", Boolean::class.java).observe(owner, failedObserver)
    }

    override fun login() {
        // The WeChat service is initialised on first use, before checking whether WeChat is
        // installed.
        if (!wxService.isWechatInit()) {
            wxService.initService()
        }
        if (!wxService.isWechatInstall()) {
            // Without WeChat installed, the user is told to sign in by phone, and no loading is
            // shown.
            view.get()?.toast("未安装微信，请使用手机号登录")
            return
        }
        // The loading shows only once sign-in really starts, so one of the two events is there to
        // end it.
        view.get()?.showLoading("正在登录..", 5 * 1000L)
        wxService.login()
    }
}

/*
 * Password sign-in hands the phone and password to the login service and then only waits. A
 * loading message shows, and the "key_login_success" event, observed from onCreate, hides it and
 * tells the view.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.interfaces.presenter.ILoginPwdPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ILoginPwdActivity
import javax.inject.Inject

/**
 * Password sign-in through the login service, which shows a refusal itself and posts
 * "key_login_success" on success.
 */
class LoginPwdPresenter : BasePresenter<ILoginPwdActivity>(), ILoginPwdPresenter {

    @Inject
    lateinit var loginService: ILoginService

    /**
     * Any success event hides the loading, including one posted by another sign-in screen while
     * this owner is active.
     */
    private val loginObserver = Observer<String> {
        view.get()?.hideLoading()
        view.get()?.onLoginSuccess()
    }

    override fun onCreate(owner: Any?) {
        super.onCreate(owner)
        // onCreate must be given a LifecycleOwner; the cast throws otherwise.
        LiveEventBus.get("key_login_success", String::class.java).observe(owner as LifecycleOwner, loginObserver)
    }

    override fun login(phoneNum: String, password: String) {
        view.get()?.showLoading("正在登录..", 5 * 1000L)
        loginService.loginWithPwd(phoneNum, password)
    }
}

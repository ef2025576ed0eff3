/*
 * Entry login screen offering WeChat login or a switch to phone and password login. Clicks on any
 * of three views per option reach the same handler. WeChat login is handed to the injected
 * presenter, which is attached in onCreate and released in onDestroy. The presenter reports back
 * through onLoginSuccess, which opens the main screen.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.presenter.ILoginWxPresenter
import com.pelrezo.interfaces.view.ILoginWxActivity
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.apache.log4j.Logger

@EActivity(resName = "activity_login_wx")
class LoginWxActivity : BaseAppCompactActivity(), ILoginWxActivity {

    companion object {
        private val logger = Logger.getLogger(LoginWxActivity::class.java)
    }

    @Inject
    lateinit var loginWxPresenter: ILoginWxPresenter

    @Inject
    lateinit var routerService: IRouterService

    @Click(resName = ["v_login_phone", "tv_login_phone", "iv_icon_phone"])
    fun intoPhoneLogin() {
        // This screen is not finished here, so backing out of the password screen returns to it.
        routerService.routeToPath(this, "/ui/login/pwd")
    }

    @Click(resName = ["v_login_wx", "tv_login_wx", "iv_icon_wx"])
    fun loginWx() {
        loginWxPresenter.login()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginWxPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        loginWxPresenter.onDestroy(this)
    }

    /**
     * Finishes directly instead of calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onLoginSuccess() {
        // Finishing after routing keeps this screen off the back stack behind the main screen.
        routerService.routeToPath(this, "/ui/pelrezo/main")
        finish()
    }
}

/*
 * Signs a user in with an account and password. The annotation processor binds the layout's views,
 * and the account field is filled from the launching intent. A tap either passes the trimmed
 * credentials to the injected presenter or switches to the code login screen. The presenter is
 * tied to this activity from onCreate to onDestroy and reports back through onLoginSuccess, which
 * opens the main screen.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.widget.EditText
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.presenter.ILoginPwdPresenter
import com.pelrezo.interfaces.view.ILoginPwdActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_login_pwd")
open class LoginPwdActivity : BaseAppCompactActivity(), ILoginPwdActivity {

    companion object {
        private val logger = Logger.getLogger(LoginPwdActivity::class.java)
    }

    @ViewById(resName = "et_login_account")
    lateinit var et_acount: EditText

    @ViewById(resName = "et_login_pwd")
    lateinit var et_pwd: EditText

    @Inject
    lateinit var loginPwdPresenter: ILoginPwdPresenter

    @Inject
    lateinit var routerService: IRouterService

    @AfterViews
    fun initView() {
        // A missing or blank "phone" extra leaves the account field as the layout set it, so a
        // value of "   " is skipped.
        val phone = intent.getStringExtra("phone")
        if (!phone.isNullOrBlank()) {
            et_acount.setText(phone)
        }
    }

    @Click(resName = ["btn_login_pwd"])
    fun login() {
        val account = et_acount.text.toString().trim()
        val pwd = et_pwd.text.toString().trim()
        // Only the password is checked here. Because it is trimmed first, a password of only
        // spaces counts as empty and shows the prompt instead of reaching the presenter.
        if (pwd.isEmpty()) {
            toast(getString(R.string.input_pwd))
            return
        }
        loginPwdPresenter.login(account, pwd)
    }

    @Click(resName = ["tv_login_by_code"])
    fun loginByCode() {
        val phone = et_acount.text.toString().trim()
        // The typed account goes along as the "phone" extra, the same key initView reads, so the
        // code screen can prefill it.
        if (!phone.isBlank()) {
            routerService.routeToPath(this, "/ui/login/code", mapOf("phone" to phone))
        } else {
            routerService.routeToPath(this, "/ui/login/code")
        }
        // Finishing in both branches removes this screen, so going back from code login does not
        // return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginPwdPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        loginPwdPresenter.onDestroy(this)
    }

    /**
     * Finishing after routing removes the login screen from the back stack.
     */
    override fun onLoginSuccess() {
        routerService.routeToPath(this,"/ui/pelrezo/main")
        finish()
    }
}

/*
 * Runs the welcome screen's short wait. intoActivityDelay starts the token check and the settings
 * load, then schedules intoTask on the main-thread handler, which calls the view's intoActivity
 * after DELAY_MILLIS. When the server answers the token check with CODE_TOKEN, the check cancels
 * that pending task and logs out, so the screen does not move on with a dead session.
 * requestSettings and getSettings feed the same handler, which stores the system user in shared
 * preferences. onDestroy removes the pending task so a finished screen is not called.
 */
package com.pelrezo.pelrezo.presenter

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.User
import com.pelrezo.interfaces.presenter.IWelcomePresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.view.IWelcomeActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.apache.log4j.Logger
import javax.inject.Inject

/**
 * The welcome screen: checks the kept session and the server's settings while the screen shows,
 * then lets the screen go on (intoActivity). A kept token the server no longer knows ends the
 * session, which sends the person to sign-in.
 */
class WelcomePresenter : BasePresenter<IWelcomeActivity>(), IWelcomePresenter {
    companion object {
        private val logger = Logger.getLogger(WelcomePresenter::class.java)
        /**
         * 1000 ms is how long the welcome screen waits before intoTask runs, unless checkToken
         * cancels it first.
         */
        private const val DELAY_MILLIS = 1000L
        /**
         * Response code that marks the kept token as no longer valid; 401 is HTTP's Unauthorized.
         */
        private const val CODE_TOKEN = 401
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var wxService: IWxService

    @Inject
    lateinit var webApi: WebApi

    /**
     * Bound to the main looper, so intoTask runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A single shared Runnable, so removeCallbacks can find and cancel the exact task that was
     * posted.
     */
    private val intoTask = Runnable { view.get()?.intoActivity() }

    override fun checkToken() {
        // Without a kept session there is nothing to check, and the scheduled task goes ahead
        // unhindered.
        if (!loginService.isLoggedIn()) {
            return
        }
        webApi.requestClient(loginService.getToken(), loginService.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<User>> {
                override fun onNext(response: ResponseBean<User>) {
                    // Only code 401 acts; any other answer or a network error leaves the pending
                    // move in place. Removing the task before logout keeps intoActivity from
                    // running after the session has ended.
                    if (response.code == CODE_TOKEN) {
                        logger.info("checkToken: " + response.message)
                        handler.removeCallbacks(intoTask)
                        loginService.logout()
                    }
                }
            })
    }

    override fun requestSettings() {
        settings(webApi.requestSettings(loginService.getToken()))
    }

    override fun getSettings() {
        settings(webApi.getSettings(loginService.getToken()))
    }

    /** Keeps the system user the settings name (the conversation of system notices). */
    private fun settings(call: Observable<ResponseBean<SettingsResponse>>) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<SettingsResponse>> {
                override fun onNext(response: ResponseBean<SettingsResponse>) {
                    val systemUser = response.data?.systemUser
                    // Preferences change only when the answer succeeds and names a system user.
                    // Otherwise the values stored earlier stay.
                    if (response.isSuccess && systemUser != null) {
                        SPStaticUtils.put("system_user_id", systemUser.id)
                        SPStaticUtils.put("system_user_name", systemUser.name)
                        SPStaticUtils.put("system_user_avatar", systemUser.avatar)
                    }
                }

                override fun onError(e: Throwable) {
                    // Errors are only logged, and super.onError is not called, so a failed
                    // settings load stays silent for the screen.
                    logger.warn("settings: " + e.showCustomMsg)
                }
            })
    }

    override fun intoActivityDelay() {
        checkToken()
        getSettings()
        // Removing before posting keeps a single pending task. If intoActivityDelay is called
        // twice, the task runs once, 1000 ms after the later call.
        handler.removeCallbacks(intoTask)
        handler.postDelayed(intoTask, DELAY_MILLIS)
    }

    override fun onDestroy(owner: Any?) {
        // The task is cancelled before the base teardown, so the delayed task cannot reach a
        // destroyed view.
        handler.removeCallbacks(intoTask)
        super.onDestroy(owner)
    }
}

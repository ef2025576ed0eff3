/*
 * Backs the settings and account-security screens with server calls, each made with loginService's
 * token, run on the io scheduler and answered on the main thread. requestSkinSetting and
 * getSettings share settings, which takes a callback so one fetch can report to two different view
 * methods. requestSkinSwitch and updateSetting share switches. getCertifyStatus passes a
 * certification state on only when one arrived. cancellation signs the user out once the server
 * confirms, and customerService opens a chat with the system user.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.Setting
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.ISettingPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ISettingActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The settings and account-security screens: the server's settings, the user's switches, the
 * certification state, signing out and cancelling the account (which signs out too).
 */
class SettingPresenter : BasePresenter<ISettingActivity>(), ISettingPresenter {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImService

    override fun requestSkinSetting() {
        settings { ok, bean, msg -> view.get()?.onSkinSettingsResponse(ok, bean, msg) }
    }

    override fun getSettings() {
        settings { ok, bean, msg -> view.get()?.onSettingsResponse(ok, bean, msg) }
    }

    /**
     * answer receives success, data and message on both paths. On error it gets false, null and
     * the exception's text, so callers need no separate failure handling.
     */
    private fun settings(answer: (Boolean, SettingsResponse?, String) -> Unit) {
        webApi.getSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<SettingsResponse>> {
                override fun onNext(response: ResponseBean<SettingsResponse>) {
                    answer(response.isSuccess, response.data, response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    answer(false, null, e.showCustomMsg)
                }
            })
    }

    override fun requestSkinSwitch() {
        switches(webApi.getSetting(loginService.getToken()))
    }

    override fun updateSetting(settings: Map<String, Boolean>) {
        // The switches are sent as a UTF-8 JSON object built from the map.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(settings))
        switches(webApi.updateSetting(loginService.getToken(), body))
    }

    private fun switches(call: Observable<ResponseBean<Setting>>) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Setting>> {
                override fun onNext(response: ResponseBean<Setting>) {
                    // A refused switch change is both toasted and reported, so the screen can put
                    // the switch back. On a network error only the toast is shown, and
                    // onSkinSwitchResponse is not called.
                    if (!response.isSuccess) {
                        view.get()?.toast(response.message)
                    }
                    view.get()?.onSkinSwitchResponse(response.isSuccess, response.data, response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun getCertifyStatus() {
        webApi.getVerifyStatus(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<CertifyStatusBean>> {
                override fun onNext(response: ResponseBean<CertifyStatusBean>) {
                    val status = response.data
                    // A failed request, or one without data, is ignored with no message, so the
                    // screen keeps the status it had.
                    if (response.isSuccess && status != null) {
                        view.get()?.onStatusChanged(status)
                    }
                }
            })
    }

    override fun cancellation() {
        webApi.cancellation(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    // On success the screen gets a fixed text instead of the server's message. It
                    // is told before the logout, which comes last.
                    view.get()?.onCancellationResponse(response.isSuccess, if (response.isSuccess) "账号已注销" else response.message)
                    if (response.isSuccess) {
                        loginService.logout()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onCancellationResponse(false, e.showCustomMsg)
                }
            })
    }

    override fun logout() {
        loginService.logout()
    }

    override fun customerService(context: Context) {
        // With no system user id there is no one to chat with, so nothing happens. Otherwise the
        // system user's info is updated before the conversation opens.
        if (Utils.getSystemUserId().isNullOrBlank()) {
            return
        }
        imService.updateSystemUser()
        imService.startConversation(context, Utils.getSystemUserId())
    }
}

/*
 * Drives phone binding in two server calls. sandCode asks the server to text a code to the number,
 * and bindPhone then sends that number with the code the user typed. Both calls run the request on
 * the IO scheduler and deliver the answer on the main thread. The view is reached through
 * view.get(), so an answer that arrives after the screen is gone does nothing. A refused answer is
 * shown as the server's message, and a network or parse failure is shown through showCustomMsg.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.presenter.IPhoneBindPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.view.IPhoneBindActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Binds a phone to the signed-in account with an SMS code the server sends to it.
 */
class PhoneBindPresenter : BasePresenter<IPhoneBindActivity>(), IPhoneBindPresenter {
    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var wxService: IWxService

    @Inject
    lateinit var webApi: WebApi

    /**
     * The response body is not read. Only isSuccess and message decide whether the view opens the
     * code input or shows a toast.
     */
    override fun sandCode(phoneNum: String) {
        webApi.requestBindCode(loginService.token, phoneNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    if (response.isSuccess) view.get()?.onInputCode() else view.get()?.toast(response.message)
                }

                override fun onError(e: Throwable) {
                    // super.onError runs first, so BaseObserver's own handling still happens, and
                    // the toast is added after it.
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun bindPhone(phoneNum: String, code: String) {
        // The body is the JSON object {"phone": phoneNum, "code": code}.
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(mapOf("phone" to phoneNum, "code" to code)))
        // Loading is shown before the request and hidden first thing in both onNext and onError,
        // so it does not stay up whether the call is refused or fails.
        view.get()?.showLoading()
        webApi.bindPhone(loginService.token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    view.get()?.hideLoading()
                    if (response.isSuccess) {
                        // The hub learns of the new phone through the refreshed client.
                        loginService.refreshClient()
                        view.get()?.onBindPhone()
                    } else {
                        view.get()?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The spinner is hidden before the toast, mirroring the order in onNext.
                    view.get()?.hideLoading()
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }
}

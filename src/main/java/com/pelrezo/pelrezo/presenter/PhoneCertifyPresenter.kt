/*
 * Confirms the account's phone in two steps. requestSms asks for a code through the same
 * requestBindCode endpoint that phone binding uses. identifyPhone then sends the phone with the
 * typed code to the identifyPhone endpoint. The code request reports back to the popup through
 * onInputCode or a toast, while the confirmation reports only through ToastUtils. Both calls
 * subscribe on the IO scheduler and observe on the main thread.
 */
package com.pelrezo.pelrezo.presenter

import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.presenter.IPhoneCertifyPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IPhoneCertifyPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Confirms the account's phone with an SMS code (binding it when the account has none). The popup
 * closes as soon as it submits, so the result is told by toast.
 */
class PhoneCertifyPresenter : BasePresenter<IPhoneCertifyPopup>(), IPhoneCertifyPresenter {
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var webApi: WebApi

    override fun requestSms(phoneNum: String) {
        webApi.requestBindCode(loginService.token, phoneNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    // Only isSuccess is checked; on success the popup is told to take the code,
                    // otherwise it toasts the server's message.
                    if (response.isSuccess) view.get()?.onInputCode() else view.get()?.toast(response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun identifyPhone(phoneNum: String, code: String) {
        // The body has the same {"phone", "code"} shape as in binding; unlike bindPhone, no
        // loading is shown around this call.
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(mapOf("phone" to phoneNum, "code" to code)))
        webApi.identifyPhone(loginService.token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    if (response.isSuccess) {
                        ToastUtils.showShort("手机号验证成功")
                        // The cached client is refreshed and the certification status is asked
                        // again only on success; a refusal leaves both as they were and only
                        // toasts the server's message.
                        loginService.refreshClient()
                        loginService.getCertifyStatus()
                    } else {
                        ToastUtils.showShort(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A network or parse failure goes through BaseObserver first, then the
                    // readable showCustomMsg text is toasted.
                    ToastUtils.showShort(e.showCustomMsg)
                }
            })
    }
}

/*
 * Sends the new WeChat number to the server as a JSON body and reports the result to the settings
 * screen. A loading indicator is shown before the request and hidden on both the answer path and
 * the error path, so those two paths must stay in step.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean
import com.pelrezo.interfaces.presenter.IWechatNumberPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IWechatNumberActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Replaces the WeChat number; the intimacy set before stays.
 */
class WechatNumberPresenter : BasePresenter<IWechatNumberActivity>(), IWechatNumberPresenter {

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginService

    override fun submitWechatSettings(weChatNumber: String) {
        view.get()?.showLoading()
        // The body is a JSON object with the number under the key code, for example
        // {"code":"abc123"}, sent with a UTF-8 JSON media type.
        webApi.submitWechatSettings(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            JsonUtils.paramsMap2Json(mapOf("code" to weChatNumber))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<WechatStatusBean>> {
                override fun onNext(response: ResponseBean<WechatStatusBean>) {
                    view.get()?.hideLoading()
                    // Only a successful answer reaches onSubmitWechatSettings, with response.data
                    // as returned. Otherwise the server's message is toasted.
                    if (response.isSuccess) {
                        view.get()?.onSubmitWechatSettings(response.data)
                    } else {
                        view.get()?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.hideLoading()
                    // After BaseObserver's own handling, the error's custom message is toasted as
                    // well.
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }
}

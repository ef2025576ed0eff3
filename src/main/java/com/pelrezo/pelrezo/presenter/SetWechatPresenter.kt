/*
 * Reads and saves the user's WeChat setting. getWechatInfo loads the current values for the
 * screen. submitWechatSettings posts the number with the intimacy threshold and passes the
 * returned status on. Both calls run on the IO scheduler and answer on the main thread through
 * view.get(), and a refused answer toasts the server's message.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.WechatInfoBean
import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean
import com.pelrezo.interfaces.presenter.ISetWechatPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ISetWechatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The WeChat number others may see once their intimacy with the user reaches the value set here.
 */
class SetWechatPresenter : BasePresenter<ISetWechatActivity>(), ISetWechatPresenter {

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginService

    override fun getWechatInfo() {
        // There is no onError override, so a failed load goes only to BaseObserver's own handling
        // and onWechatInfo is not called.
        webApi.getWechatInfo(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<WechatInfoBean>> {
                override fun onNext(response: ResponseBean<WechatInfoBean>) {
                    if (response.isSuccess) {
                        // response.data is passed to the view as received, even when null.
                        view.get()?.onWechatInfo(response.data)
                    } else {
                        view.get()?.toast(response.message)
                    }
                }
            })
    }

    /**
     * state is the intimacy others need.
     */
    override fun submitWechatSettings(state: Int, weChatNumber: String) {
        // The JSON body puts the threshold under "intimacy" and the WeChat number under "code".
        webApi.submitWechatSettings(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            JsonUtils.paramsMap2Json(mapOf("intimacy" to state, "code" to weChatNumber))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<WechatStatusBean>> {
                override fun onNext(response: ResponseBean<WechatStatusBean>) {
                    if (response.isSuccess) {
                        // The returned status goes to the view as received.
                        view.get()?.onSubmitWechatSettings(response.data)
                    } else {
                        view.get()?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A network or parse failure shows the showCustomMsg text after BaseObserver's
                    // own handling.
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }
}

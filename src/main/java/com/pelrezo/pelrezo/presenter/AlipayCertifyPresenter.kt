/*
 * Sends the user's name and ID card number to the server to start an Alipay identity
 * certification, and reports the result to the view. Loading is shown before the request and
 * hidden on every outcome. Success passes the returned AlipayCertifyBean to onAlipayCertify with
 * an empty message. A server refusal or a network error passes false, no bean and a message to
 * show.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.AlipayCertifyBean
import com.pelrezo.interfaces.presenter.IAlipayCertifyPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IAlipayCertifyActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Starts an Alipay identity certification on the server; Alipay then finishes it and the hub
 * checks the result by its certifyId.
 */
class AlipayCertifyPresenter : BasePresenter<IAlipayCertifyActivity>(), IAlipayCertifyPresenter {
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    override fun alipayCertify(name: String, idCard: String) {
        // The JSON body carries exactly the two fields name and idCard.
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(mapOf("name" to name, "idCard" to idCard)))
        view.get()?.showLoading()
        webApi.alipayCertify(loginService.token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<AlipayCertifyBean>> {
                override fun onNext(response: ResponseBean<AlipayCertifyBean>) {
                    view.get()?.hideLoading()
                    // Only a successful reply passes response.data, which may itself be null if
                    // the server sent none.
                    if (response.isSuccess) {
                        view.get()?.onAlipayCertify(true, response.data, "")
                    } else {
                        view.get()?.onAlipayCertify(false, null, response.message)
                    }
                }

                // super.onError runs first, so BaseObserver handles the error before the view is
                // told.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.hideLoading()
                    view.get()?.onAlipayCertify(false, null, e.showCustomMsg)
                }
            })
    }
}

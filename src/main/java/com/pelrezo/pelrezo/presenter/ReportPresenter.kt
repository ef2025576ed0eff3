/*
 * Sends one report request per submit. The target's id and the chosen reason go as JSON to the
 * report endpoint, and loading is shown until the answer. Success calls onReportResponse. A
 * refusal toasts the server's message, and a failure toasts showCustomMsg.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.presenter.IReportPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IReportActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Files a report of a user with the chosen reason; the server keeps it.
 */
class ReportPresenter : BasePresenter<IReportActivity>(), IReportPresenter {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    override fun submit(clientId: String, content: String) {
        // The body is {"targetId": clientId, "content": content}.
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(mapOf("targetId" to clientId, "content" to content)))
        // Loading is shown before the request and hidden first in both onNext and onError, so it
        // ends whichever way the call goes.
        view.get()?.showLoading()
        webApi.report(loginService.token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(t: ResponseBean<Boolean>) {
                    view.get()?.hideLoading()
                    // The Boolean in the response is not read; only isSuccess decides between
                    // onReportResponse and a toast.
                    if (t.isSuccess) view.get()?.onReportResponse() else view.get()?.toast(t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.hideLoading()
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }
}

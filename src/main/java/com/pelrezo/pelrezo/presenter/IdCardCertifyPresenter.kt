/*
 * Reads two local images, encodes them as Base64 and posts both in one JSON body, then tells the
 * activity whether the submission was accepted. Encoding, body building and the request all run on
 * the io scheduler, and results arrive on the main thread.
 */
package com.pelrezo.pelrezo.presenter

import android.util.Base64
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.presenter.IIdCardCertifyPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IIdCardCertifyActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

/**
 * Sends both sides of the ID card to the server (the pictures travel in the request itself, Base64
 * in the JSON body: this presenter has no object storage), where they wait for review.
 */
class IdCardCertifyPresenter : BasePresenter<IIdCardCertifyActivity>(), IIdCardCertifyPresenter {
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    override fun uploadIdCard(frontPath: String, backPath: String) {
        // fromCallable defers the file reads until subscription, so they run on the io thread set
        // by subscribeOn. A missing or unreadable file throws there and ends up in onError, not on
        // the caller's thread.
        Observable.fromCallable {
            val map = mapOf("front" to encode(frontPath), "back" to encode(backPath))
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(map))
        }
            .flatMap { webApi.uploadIdCard(loginService.token, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    if (response.isSuccess) {
                        view.get()?.onComplete(true, "提交成功，请等待审核")
                    } else {
                        view.get()?.onComplete(false, response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onComplete(false, e.showCustomMsg)
                }
            })
    }

    /**
     * Reads the whole file into memory. NO_WRAP keeps line breaks out of the Base64 text that goes
     * into the JSON string.
     */
    private fun encode(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
}

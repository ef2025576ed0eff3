/*
 * Loads what the busy screen shows about another user and ends the call. getShortVideo and getName
 * share client, which fetches the client info with the session token off the main thread and hands
 * the bean to a callback on the main thread. getCharge asks for the video-call consumption check,
 * and sendVirtualHangUp posts the hang-up before the screen closes. Each result goes to the view
 * through view.get(), which may be null, and then nothing is delivered.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean
import com.pelrezo.interfaces.presenter.IVideoBusyPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IVideoBusyActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The busy callee's screen: her card (name, short video) and video price; hanging up leaves her a
 * missed call (sendVirtualHangUp).
 */
class VideoBusyPresenter : BasePresenter<IVideoBusyActivity>(), IVideoBusyPresenter {

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    override fun getShortVideo(userId: String?) {
        client(userId) { client ->
            val key = client.shortVideo
            // Only a non-empty key yields a callback. The stored key is turned into a signed URL
            // by the OSS service, and status is set to 1 on a bean built here rather than read
            // from the answer.
            if (!key.isNullOrEmpty()) view.get()?.onShortVideoResponse(ShortVideoBean.ShortVideo().apply {
                url = ossService.signImageUrl(key)
                status = 1
            })
        }
    }

    override fun getName(userId: String?) {
        client(userId) { view.get()?.onResponseName(it.nickname) }
    }

    override fun getCharge(userId: String?) {
        // A null or empty id makes no request, so the view gets no onFemaleCost call at all.
        if (userId.isNullOrEmpty()) return
        webApi.checkConsumption(loginService.token, userId, "videoCall")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<FemaleCostBean>> {
                override fun onNext(response: ResponseBean<FemaleCostBean>) {
                    // A failed answer still reaches the view, as null, so the screen can drop the
                    // price. Errors are left to BaseObserver, as onError is not overridden here.
                    view.get()?.onFemaleCost(if (response.isSuccess) response.data else null)
                }
            })
    }

    override fun sendVirtualHangUp(userId: String?) {
        // Without a user id there is no one to send the hang-up to, so the screen closes at once.
        if (userId.isNullOrEmpty()) {
            view.get()?.onCloseCall()
            return
        }
        webApi.sendVirtualHangUp(loginService.token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(response: ResponseBean<Boolean>) {
                    if (!response.isSuccess) view.get()?.toast(response.message)
                    // The screen closes whatever the answer, and on failure the server's message
                    // is toasted first. onError below also closes it, so both an answer and an
                    // error end the screen.
                    view.get()?.onCloseCall()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onCloseCall()
                }
            })
    }

    /**
     * Shared loader for getShortVideo and getName. then runs only for a successful answer with
     * data. A failure toasts the server message, and a success without data does nothing.
     */
    private fun client(userId: String?, then: (ClientBean) -> Unit) {
        if (userId.isNullOrEmpty()) return
        webApi.requestClientInfo(loginService.token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ClientBean>> {
                override fun onNext(response: ResponseBean<ClientBean>) {
                    val data = response.data
                    if (response.isSuccess && data != null) then(data)
                    else if (!response.isSuccess) view.get()?.toast(response.message)
                }
            })
    }
}

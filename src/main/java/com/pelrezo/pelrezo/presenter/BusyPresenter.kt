/*
 * Fetches a callee's nickname for the busy popup and asks the server to send them an offline
 * message. Both calls run on the io scheduler and answer on the main thread. A sent message is
 * recorded in conversationDbService under the target, with the current time, before the popup
 * hears of it. The popup gets a plain true or false.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.IBusyPresenter
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IBusyPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The tips shown when a callee did not answer: their name, and a message left for them (kept in
 * conversationDbService, so the tips then ask to wait instead of offering another message).
 */
class BusyPresenter : BasePresenter<IBusyPopup>(), IBusyPresenter {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var conversationDbService: IConversationDbService

    override fun getName(targetId: String) {
        webApi.requestClientInfo(loginService.token, targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ClientBean>> {
                override fun onNext(response: ResponseBean<ClientBean>) {
                    // Only a success reaches the popup, and the nickname may be null. A failure
                    // shows nothing.
                    if (response.isSuccess) view.get()?.onResponseName(response.data?.nickname)
                }
            })
    }

    override fun sendOfflineMessages(targetId: String) {
        webApi.sendOfflineMessage(loginService.token, targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(response: ResponseBean<Boolean>) {
                    // Recorded before the view is told, so anything the view then reads from the
                    // database already includes this message.
                    if (response.isSuccess) conversationDbService.addOfflineMessage(targetId, System.currentTimeMillis())
                    view.get()?.onResponseOffline(response.isSuccess)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A network error is reported as false, the same as a refused send.
                    view.get()?.onResponseOffline(false)
                }
            })
    }
}

/*
 * Sends the SMS code request and the phone sign-in through WebApi, each on the IO scheduler with
 * the answer on the main thread. A successful sign-in that carries data goes to the login service.
 * It is then posted as the user id on "key_login_success" before the view learns of it. Any
 * refusal or error comes to the view as a message. The customer-service entry opens an IM
 * conversation with the system user when one is known.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ClientLoginBean
import com.pelrezo.interfaces.presenter.ILoginPhonePresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.ILoginPhoneActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The phone sign-in screen: asks the server for an SMS code, then signs in (or registers) with the
 * phone and the code.
 */
class LoginPhonePresenter : BasePresenter<ILoginPhoneActivity>(), ILoginPhonePresenter {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var webApi: WebApi

    override fun requestCode(phone: String) {
        webApi.requestCode(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    // The view gets the flag and the server's message; a transport error becomes a
                    // failure with the error's text.
                    view.get()?.requestCodeResponse(response.isSuccess, response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.requestCodeResponse(false, e.showCustomMsg)
                }
            })
    }

    /** Phone, SMS code, invitation code and channel. */
    override fun login(code: String, cloudSecretId: String, cloudSecretKey: String, cloudToken: String) {
        webApi.login(code, cloudSecretId, cloudSecretKey, cloudToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ClientLoginBean>> {
                override fun onNext(response: ResponseBean<ClientLoginBean>) {
                    val bean = response.data
                    // A success flag without data counts as a refusal and shows the response
                    // message.
                    if (response.isSuccess && bean != null) {
                        // The login service gets the login before the event is posted and before
                        // the view is told, the same order as on the other sign-in screen.
                        loginService.onLoginSuccess(bean, "")
                        LiveEventBus.get("key_login_success", String::class.java).post(bean.user.id)
                        view.get()?.onLoginSuccess()
                    } else {
                        view.get()?.loginResponse(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.loginResponse(e.showCustomMsg)
                }
            })
    }

    override fun customerService(context: Context) {
        // A blank system user id leaves no conversation to open, so the call does nothing.
        if (Utils.getSystemUserId().isNullOrBlank()) {
            return
        }
        // The IM service's system user is refreshed before the chat starts.
        imService.updateSystemUser()
        imService.startConversation(context, Utils.getSystemUserId())
    }
}

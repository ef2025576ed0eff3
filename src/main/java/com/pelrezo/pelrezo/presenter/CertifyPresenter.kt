/*
 * Runs the certification screen. It fetches the verification status, checks an Alipay
 * certification by id, refreshes the logged-in client and starts binding through wxService.
 * onCreate needs a view that is a LifecycleOwner, because it subscribes to two bus events for that
 * view's lifecycle. An info update makes the view reload the client and phone, and tells it
 * whether a phone was just bound by comparing with the phone field. A message on the wx register
 * event is toasted and the wx binding is reported as failed.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.User
import com.pelrezo.interfaces.presenter.ICertifyPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.view.ICertifyActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Presenter for the certification hub. The status and the client are fetched again whenever the
 * screen asks; a phone bound elsewhere shows through the refreshed client.
 */
class CertifyPresenter : BasePresenter<ICertifyActivity>(), ICertifyPresenter {
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var wxService: IWxService

    /** The phone of the client last seen, to tell a first binding from a refresh. */
    private var phone: String? = null

    override fun onCreate(params: Any?) {
        super.onCreate(params)
        // Taken before the observer is added, so the first update compares against the phone the
        // client had when the screen started.
        phone = loginService.client.phone
        // Throws a ClassCastException if the view is not a LifecycleOwner. The observers end with
        // that lifecycle, so nothing removes them by hand.
        val owner = view.get() as LifecycleOwner
        LiveEventBus.get("key_info_updated", Boolean::class.java).observe(owner) {
            val v = view.get() ?: return@observe
            v.onClientDataChanged()
            v.onPhoneChanged()
            val now = loginService.client.phone
            // True only when the phone goes from blank to set. No phone before and one now gives
            // true; a change from one number to another gives false.
            v.onBindPhone(phone.isNullOrBlank() && !now.isNullOrBlank())
            // Stored so the next update compares against this one.
            phone = now
        }
        LiveEventBus.get("key_register_wx", String::class.java).observe(owner) {
            view.get()?.toast(it)
            // The event carries a message to show, and the binding is reported as not done.
            view.get()?.onBindWx(false)
        }
    }

    override fun getCertifyStatus() {
        webApi.getVerifyStatus(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<CertifyStatusBean>> {
                override fun onNext(response: ResponseBean<CertifyStatusBean>) {
                    if (response.isSuccess) {
                        view.get()?.onStatusChanged(response.data)
                    } else {
                        view.get()?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun refreshClient() {
        loginService.refreshClient()
    }

    override fun getClient(): User {
        return loginService.client
    }

    override fun wxBind() {
        wxService.bind()
    }

    /**
     * Asks the server whether Alipay confirmed the certification started with this id. Either way
     * the check is over: the view clears the id and fetches the status again.
     */
    override fun checkAlipayCertify(certifyId: String) {
        webApi.checkAlipayCertify(loginService.token, certifyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(response: ResponseBean<Boolean>) {
                    // Certified only when the call succeeds and the data is exactly true; null
                    // data counts as not certified.
                    val certified = response.isSuccess && response.data == true
                    // A success that is not certified shows a fixed message; a failure shows the
                    // server's message.
                    if (!certified) view.get()?.toast(if (response.isSuccess) "支付宝认证未完成" else response.message)
                    // The first flag tells whether the server answered, the second whether the
                    // certification passed.
                    view.get()?.onCertifyComplete(response.isSuccess, certified)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }
}

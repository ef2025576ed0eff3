/*
 * Reads the user's withdrawable crystal balance and exchanges an amount of crystals on the server.
 * requestWithdraw and exchange are independent calls. Each one reports success, data or a message
 * to the view on the main thread. After a successful exchange, the logged-in user is reloaded
 * through loginService before the view is told of the result.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.presenter.IExchangeCrystalPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IExchangeCrystalActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Exchanging settled crystals into as many coins; the balance shown is the withdrawable crystals.
 */
class ExchangeCrystalPresenter : BasePresenter<IExchangeCrystalActivity>(), IExchangeCrystalPresenter {
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var webApi: WebApi

    /**
     * Sends both the token and the user id. The view gets isSuccess, the Withdraw data only on
     * success, and the server's message or the error's text.
     */
    override fun requestWithdraw() {
        webApi.requestWithdraw(loginService.token, loginService.userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Withdraw>> {
                override fun onNext(t: ResponseBean<Withdraw>) {
                    view.get()?.onResponseWithdraw(t.isSuccess, if (t.isSuccess) t.data else null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onResponseWithdraw(false, null, e.showCustomMsg)
                }
            })
    }

    /**
     * amount is sent exactly as the caller's string, inside a JSON object with the single key
     * amount. The server's answer alone decides whether the exchange succeeds.
     */
    override fun exchange(amount: String) {
        val body = JsonUtils.paramsMap2Json(mapOf("amount" to amount))
        webApi.exchangeCrystal(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(t: ResponseBean<Boolean>) {
                    // The coins just bought show in the wallet once the user is reloaded.
                    if (t.isSuccess) loginService.refreshClient()
                    view.get()?.onExchange(t.isSuccess, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A network error counts as a failed exchange, and the user is not reloaded.
                    view.get()?.onExchange(false, e.showCustomMsg)
                }
            })
    }
}

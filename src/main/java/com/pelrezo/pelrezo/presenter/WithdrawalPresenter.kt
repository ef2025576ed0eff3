/*
 * Backs the withdrawal form. requestSetting and requestWithdraw load the settings and the balance
 * info, getCardInformation loads the bound card, and withdrawal posts a withdrawal as JSON.
 * customerService opens the IM conversation with the system user id. Each request takes the login
 * token, runs off the main thread and reports to the view on the main thread. A successful
 * withdrawal only calls onWithdrawal, with no reload from here.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ChargeBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.beans.pelrezo.WithdrawCardBean
import com.pelrezo.interfaces.presenter.IWithdrawalPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.view.IWithdrawalActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Withdrawal of crystals to Alipay (channel 2: the account in cardNumber, its holder in
 * cardholderName) or to the bound bank card (channel 1); the server keeps it pending.
 */
class WithdrawalPresenter : BasePresenter<IWithdrawalActivity>(), IWithdrawalPresenter {
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var wxService: IWxService
    @Inject
    lateinit var webApi: WebApi

    override fun requestSetting() {
        webApi.getSettings(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<SettingsResponse>> {
                override fun onNext(t: ResponseBean<SettingsResponse>) {
                    // One onSettingsResponse call per answer or error: data only on success,
                    // otherwise null, with the server's or the error's message.
                    view.get()?.onSettingsResponse(t.isSuccess, if (t.isSuccess) t.data else null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }
            })
    }

    override fun requestWithdraw() {
        webApi.requestWithdraw(loginService.token, loginService.userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Withdraw>> {
                override fun onNext(t: ResponseBean<Withdraw>) {
                    // One onResponseWithdraw call per answer or error, with data only when the
                    // answer succeeds.
                    view.get()?.onResponseWithdraw(t.isSuccess, if (t.isSuccess) t.data else null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onResponseWithdraw(false, null, e.showCustomMsg)
                }
            })
    }

    override fun withdrawal(channel: Int, amount: Float, bank: String, branch: String, cardholderName: String, cardNumber: String) {
        // The same card number goes under both account and cardNo, and cardholderName goes under
        // name. The amount is two-decimal text, so 100f becomes "100.00". Every field is sent
        // whatever the channel, so an empty bank or branch goes as an empty string.
        val body = JsonUtils.paramsMap2Json(mapOf("channel" to channel, "amount" to String.format("%.2f", amount), "bank" to bank,
            "branch" to branch, "name" to cardholderName, "account" to cardNumber, "cardNo" to cardNumber))
        webApi.withdraw(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ChargeBean>> {
                override fun onNext(t: ResponseBean<ChargeBean>) {
                    // Success is only signalled, and the returned ChargeBean is not passed on. A
                    // failure toasts the server message.
                    if (t.isSuccess) view.get()?.onWithdrawal() else view.get()?.toast(t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun getCardInformation() {
        webApi.getCardInformation(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<WithdrawCardBean>> {
                override fun onNext(t: ResponseBean<WithdrawCardBean>) {
                    // A failure reaches the view as null. Errors are left to BaseObserver, as
                    // onError is not overridden.
                    view.get()?.onCardInformation(if (t.isSuccess) t.data else null)
                }
            })
    }

    /** Opens the chat with the service account. */
    override fun customerService(context: Context) {
        // The system user id is passed on without a blank check.
        imService.startConversation(context, Utils.getSystemUserId())
    }
}

/*
 * Drives the withdrawal records screen. requestChargeList loads the first page of records of one
 * type, requestWithdraw the balance info, requestSetting the server settings, and withdraw submits
 * a withdrawal as JSON. After a successful withdraw it reloads both the balance and the "withdraw"
 * records, so the screen shows the new entry without another call from the view. Answers and
 * errors reach the view on the main thread.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ChargeBean
import com.pelrezo.interfaces.beans.pelrezo.ChargeResponse
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.presenter.IWithdrawPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IWithdrawActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The withdrawal records with the crystal balance, and a quick withdrawal: withdraw_id is the
 * channel (1 bank card, 2 Alipay); a blank account and name mean the Alipay account used last.
 */
class WithdrawPresenter : BasePresenter<IWithdrawActivity>(), IWithdrawPresenter {
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var webApi: WebApi

    override fun requestChargeList(type: String) {
        // Fixed to page 1 with 20 entries for the current user. The type, such as "withdraw",
        // picks which records come back, and no later page is requested here.
        webApi.requestChargeList(loginService.token, 1, 20, loginService.userId, type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ChargeResponse>> {
                override fun onNext(t: ResponseBean<ChargeResponse>) {
                    // A success passes the list to the view as given; a failure toasts the server
                    // message.
                    if (t.isSuccess) view.get()?.onListResponse(t.data.list) else view.get()?.toast(t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun requestWithdraw() {
        webApi.requestWithdraw(loginService.token, loginService.userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Withdraw>> {
                override fun onNext(t: ResponseBean<Withdraw>) {
                    // Each answer or error ends in one onResponseWithdraw call. Data is passed
                    // only on success, together with the server's or the error's message, so the
                    // view decides how to show a failure.
                    view.get()?.onResponseWithdraw(t.isSuccess, if (t.isSuccess) t.data else null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onResponseWithdraw(false, null, e.showCustomMsg)
                }
            })
    }

    override fun requestSetting() {
        webApi.getSettings(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<SettingsResponse>> {
                override fun onNext(t: ResponseBean<SettingsResponse>) {
                    // Same pattern as requestWithdraw: a success flag, data only on success, and a
                    // message on every path.
                    view.get()?.onSettingsResponse(t.isSuccess, if (t.isSuccess) t.data else null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }
            })
    }

    override fun withdraw(withdraw_id: Int, amount: Float, account: String, name: String) {
        // withdraw_id is sent under the key channel. The amount goes as text with two decimals, so
        // 12.5f becomes "12.50". account and name are sent as given, blank ones included.
        val body = JsonUtils.paramsMap2Json(mapOf("channel" to withdraw_id, "amount" to String.format("%.2f", amount), "account" to account, "name" to name))
        webApi.withdraw(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ChargeBean>> {
                override fun onNext(t: ResponseBean<ChargeBean>) {
                    if (!t.isSuccess) {
                        view.get()?.toast(t.message)
                        return
                    }
                    // On success the fixed confirmation is toasted and both balance and records
                    // are reloaded. The two requests run independently and may answer in either
                    // order.
                    view.get()?.toast("提现申请已提交")
                    requestWithdraw()
                    requestChargeList("withdraw")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }
}

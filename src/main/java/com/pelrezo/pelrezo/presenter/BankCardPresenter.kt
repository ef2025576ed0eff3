/*
 * Reads, binds and changes the user's bank card through WebApi with the login token. getBankCard
 * and getBankCardList both report through onBankCardResponse; the list call passes the first card
 * it gets. A successful bind reports the returned card's username through bindBankCard, and a
 * successful update calls onUpdateComplete. Each failure, from the server or the network, ends in
 * onBankCardResponse(false, null, message).
 */
package com.pelrezo.pelrezo.presenter

import com.google.gson.Gson
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.BankCard
import com.pelrezo.interfaces.presenter.IBankCardPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IBankCardActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The bank card withdrawals go to: the card in use (also the newest of the cards bound), binding
 * the first card and changing it.
 */
class BankCardPresenter : BasePresenter<IBankCardActivity>(), IBankCardPresenter {
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var webApi: WebApi

    override fun getBankCard() {
        webApi.getBankCard(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<BankCard?>> {
                override fun onNext(t: ResponseBean<BankCard?>) {
                    // The card is passed only on success, while the server's message is passed
                    // either way.
                    view.get()?.onBankCardResponse(t.isSuccess, if (t.isSuccess) t.data else null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onBankCardResponse(false, null, e.showCustomMsg)
                }
            })
    }

    override fun getBankCardList() {
        webApi.getBankCardList(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<BankCard>>> {
                override fun onNext(t: ResponseBean<List<BankCard>>) {
                    // E.g. a list [A, B] reports A; an empty list on success reports success with
                    // a null card.
                    view.get()?.onBankCardResponse(t.isSuccess, if (t.isSuccess) t.data.firstOrNull() else null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onBankCardResponse(false, null, e.showCustomMsg)
                }
            })
    }

    override fun bindBankCard(card: BankCard) {
        webApi.bindBankCard(loginService.token, body(card)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<BankCard>> {
                override fun onNext(t: ResponseBean<BankCard>) {
                    // Only the username of the card the server returns reaches the view.
                    if (t.isSuccess) view.get()?.bindBankCard(t.data.username) else view.get()?.onBankCardResponse(false, null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onBankCardResponse(false, null, e.showCustomMsg)
                }
            })
    }

    override fun updateBankCard(card: BankCard) {
        webApi.updateBankCard(loginService.token, body(card)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<BankCard>> {
                override fun onNext(t: ResponseBean<BankCard>) {
                    // A successful update sends no card data back to the view, only the completion
                    // call.
                    if (t.isSuccess) view.get()?.onUpdateComplete() else view.get()?.onBankCardResponse(false, null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onBankCardResponse(false, null, e.showCustomMsg)
                }
            })
    }

    private fun body(card: BankCard): RequestBody {
        // The whole card object is serialised with a new Gson on each call, so the request carries
        // BankCard's own fields rather than a chosen map as in the other presenters.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(card))
    }
}

/*
 * Loads the wallet records of one type, 20 a page, for the logged-in user, and fetches the
 * withdraw data. requestChargeList and requestMoreChargeList share request, which tells a first
 * page from an appended one by the page asked for. curPage follows the page number the server
 * returns, so the next load-more asks for the page after that. requestWithdraw gives the view the
 * result flag, the data only on success, and the message.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ChargeResponse
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.presenter.IChargeListPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IChargeListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Wallet records of one type (recharge, reward or withdraw), 20 a page, and the income summary the
 * reward records show.
 */
class ChargeListPresenter : BasePresenter<IChargeListActivity>(), IChargeListPresenter {
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var webApi: WebApi

    /** The last page loaded. */
    private var curPage = 1

    override fun requestChargeList(type: String) {
        request(1, type)
    }

    override fun requestMoreChargeList(type: String) {
        // Only a successful answer changes curPage, so a failed load-more asks for the same page
        // again.
        request(curPage + 1, type)
    }

    private fun request(page: Int, type: String) {
        webApi.requestChargeList(loginService.token, page, 20, loginService.userId, type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ChargeResponse>> {
                override fun onNext(t: ResponseBean<ChargeResponse>) {
                    if (!t.isSuccess) {
                        view.get()?.toast(t.message)
                        return
                    }
                    // Taken from the response rather than the request: asking for page 3 and
                    // getting page 3 back makes the next load-more ask for 4.
                    curPage = t.data.page
                    // Decided by the page asked for, so a first page always replaces the list.
                    if (page == 1) view.get()?.onListResponse(t.data.list) else view.get()?.onMoreListResponse(t.data.list)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun requestWithdraw() {
        webApi.requestWithdraw(loginService.token, loginService.userId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Withdraw>> {
                override fun onNext(t: ResponseBean<Withdraw>) {
                    view.get()?.onResponseWithdraw(t.isSuccess, if (t.isSuccess) t.data else null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A network error is reported like a refused request, with no data.
                    view.get()?.onResponseWithdraw(false, null, e.showCustomMsg)
                }
            })
    }
}

/*
 * Loads the user's crystal exchange records page by page for the exchange list screen. Every
 * outcome reaches the view. A failed answer or a network error passes null to onExchangeList for
 * page 1, or to onMoreExchangeList for later pages, so the screen can end its refresh or load-more
 * state either way.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ExchangeResponse
import com.pelrezo.interfaces.presenter.IExchangeCrystalListPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IExchangeCrystalListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The crystal exchanges made, newest first, 20 a page.
 */
class ExchangeCrystalListPresenter : BasePresenter<IExchangeCrystalListActivity>(), IExchangeCrystalListPresenter {
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var webApi: WebApi

    /**
     * Last page that loaded successfully. It is set from the requested page, not from a page
     * number in the server's answer.
     */
    private var curPage = 1

    override fun getExchangeCrystalList() {
        request(1)
    }

    override fun getMoreExchangeCrystalList() {
        request(curPage + 1)
    }

    private fun request(page: Int) {
        webApi.getExchangeCrystalList(loginService.token, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ExchangeResponse>> {
                override fun onNext(t: ResponseBean<ExchangeResponse>) {
                    // Only a successful answer advances curPage. On failure the message is
                    // toasted, and the view still gets a null response on the next lines.
                    if (t.isSuccess) curPage = page else view.get()?.toast(t.message)
                    val response = if (t.isSuccess) t.data else null
                    if (page == 1) view.get()?.onExchangeList(response) else view.get()?.onMoreExchangeList(response)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                    if (page == 1) view.get()?.onExchangeList(null) else view.get()?.onMoreExchangeList(null)
                }
            })
    }
}

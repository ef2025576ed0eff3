/*
 * Loads the user's coupon list page by page from the web API and hands each page to the screen.
 * getCouponList starts over at page 1, and getMoreCouponList asks for the page after curPage. Both
 * go through request, which calls the server on the io thread and answers on the main thread. Page
 * 1 goes to responseCoupon and any later page to responseMoreCoupon. curPage is the only state
 * kept between calls.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.BaseResponse
import com.pelrezo.interfaces.beans.pelrezo.CouponBean
import com.pelrezo.interfaces.presenter.ICouponPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.ICouponActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The user's coupons (free message and video cards), 20 a page.
 */
class CouponPresenter : BasePresenter<ICouponActivity>(), ICouponPresenter {
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var webApi: WebApi

    /**
     * Page number the server last reported. A failed answer or a network error leaves it
     * unchanged, so the next load-more asks for the same page again.
     */
    private var curPage = 1

    override fun getCouponList() {
        request(1)
    }

    override fun getMoreCouponList() {
        request(curPage + 1)
    }

    private fun request(page: Int) {
        webApi.getCouponList(loginService.token, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<BaseResponse<CouponBean>>> {
                override fun onNext(t: ResponseBean<BaseResponse<CouponBean>>) {
                    if (!t.isSuccess) {
                        view.get()?.toast(t.message)
                        return
                    }
                    // Takes the page the server echoes back rather than the one requested, so
                    // load-more continues from what actually loaded.
                    curPage = t.data.page
                    if (page == 1) view.get()?.responseCoupon(t.data.list) else view.get()?.responseMoreCoupon(t.data.list)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }
}

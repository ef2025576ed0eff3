/*
 * Fetches the earning kinds and the paged earning records for the earning detail screen.
 * getEarningType is a single call whose message is always passed on, with the data only on
 * success. getEarningDetail and getMoreEarningDetail both go through request with the caller's
 * type and date. curPage is shared and not tied to a filter, so load-more must be given the same
 * type and date as the first page. Page 1 replaces the list on the screen, and later pages are
 * appended through a separate callback.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.BaseResponse
import com.pelrezo.interfaces.beans.pelrezo.EarningBean
import com.pelrezo.interfaces.beans.pelrezo.EarningTypeBean
import com.pelrezo.interfaces.presenter.IEarningDetailPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IEarningDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Earnings by kind (type value, "ALL" for all) and period (date value: days back): for each day a
 * total row, then that day's records; 20 rows a page.
 */
class EarningDetailPresenter : BasePresenter<IEarningDetailActivity>(), IEarningDetailPresenter {
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var webApi: WebApi

    /**
     * Page number from the last successful list answer. With curPage 3, getMoreEarningDetail
     * requests page 4.
     */
    private var curPage = 1

    override fun getEarningType() {
        webApi.getEarningType(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<EarningTypeBean>> {
                override fun onNext(t: ResponseBean<EarningTypeBean>) {
                    // The view always gets the server's message. The type data goes along only
                    // when isSuccess holds, so a null bean means the call failed.
                    view.get()?.onEarningTypeResponse(t.message, if (t.isSuccess) t.data else null)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onEarningTypeResponse(e.showCustomMsg, null)
                }
            })
    }

    override fun getEarningDetail(type: String, date: String) {
        request(1, type, date)
    }

    override fun getMoreEarningDetail(type: String, date: String) {
        request(curPage + 1, type, date)
    }

    private fun request(page: Int, type: String, date: String) {
        webApi.getEarningList(loginService.token, type, date, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<BaseResponse<EarningBean>>> {
                override fun onNext(t: ResponseBean<BaseResponse<EarningBean>>) {
                    if (!t.isSuccess) {
                        view.get()?.toast(t.message)
                        return
                    }
                    // Uses the page the server returns rather than the requested one, so the next
                    // load-more follows what the server actually sent.
                    curPage = t.data.page
                    if (page == 1) view.get()?.onEarningDetailResponse(t.data.list) else view.get()?.onMoreEarningDetailResponse(t.data.list)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }
}

/*
 * Loads the user's spending records page by page for the expense list screen. requestExpendList
 * starts at page 1, and loadMoreExpendList asks for the page after curPage. Page 1 goes to
 * onListResponse and later pages go to onMoreListResponse. A failed answer or a network error only
 * shows a toast; neither the list nor curPage changes.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.BaseResponse
import com.pelrezo.interfaces.beans.pelrezo.ExpendBean
import com.pelrezo.interfaces.presenter.IExpendListPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IExpendListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The user's spending records (gifts, messages, calls), newest first, 20 a page.
 */
class ExpendListPresenter : BasePresenter<IExpendListActivity>(), IExpendListPresenter {
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var webApi: WebApi

    /**
     * Page the server reported last. After page 2 arrives, loadMoreExpendList requests page 3.
     */
    private var curPage = 1

    override fun requestExpendList() {
        request(1)
    }

    override fun loadMoreExpendList() {
        request(curPage + 1)
    }

    private fun request(page: Int) {
        webApi.requestExpendList(loginService.token, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<BaseResponse<ExpendBean>>> {
                override fun onNext(t: ResponseBean<BaseResponse<ExpendBean>>) {
                    if (!t.isSuccess) {
                        view.get()?.toast(t.message)
                        return
                    }
                    // Uses the server's page number, so curPage follows what actually loaded.
                    curPage = t.data.page
                    if (page == 1) view.get()?.onListResponse(t.data.list) else view.get()?.onMoreListResponse(t.data.list)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }
}

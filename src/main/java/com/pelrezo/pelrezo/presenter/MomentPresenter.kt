/*
 * Loads a person's moments a page at a time and deletes a moment. Refresh and load-more both go
 * through requestMoments, which differ only in the page number they ask for and in which view
 * callback gets the answer. A successful list is first passed through PlazaPresenter.sign with the
 * OSS service. The page size is taken from PlazaPresenter, so both screens page alike.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.MomentBean
import com.pelrezo.interfaces.presenter.IMomentPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IMomentActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * One person's moments (the user's own or another's), and deleting one's own.
 */
class MomentPresenter : BasePresenter<IMomentActivity>(), IMomentPresenter {

    /**
     * Supplies the token sent with every request here.
     */
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    /**
     * Used only to sign the media of a successful moment list.
     */
    @Inject
    lateinit var ossService: IOssService

    override fun refreshMoment(id: String) {
        // A refresh always asks for page 1 and answers through onRefreshComplete.
        requestMoments(id, 1, false)
    }

    /**
     * page is the number of moments shown, as in PlazaPresenter.loadMoreMoment.
     */
    override fun loadMoreMoment(page: Int, id: String) {
        // The shown count is rounded up to whole pages, and one is added. With PAGE_SIZE n, 0
        // shown gives page 1, n shown gives page 2, and n + 1 shown gives (2n) / n + 1 = page 3.
        requestMoments(id, (page + PlazaPresenter.PAGE_SIZE - 1) / PlazaPresenter.PAGE_SIZE + 1, true)
    }

    /**
     * more picks onLoadMoreComplete over onRefreshComplete. Either one gets the list, the success
     * flag and the server's message.
     */
    private fun requestMoments(id: String, pageId: Int, more: Boolean) {
        webApi.getUserMomentList(loginService.token, id, pageId, PlazaPresenter.PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<MomentBean>>> {
                override fun onNext(response: ResponseBean<List<MomentBean>>) {
                    // Only a successful answer is signed; on failure the view gets null, not an
                    // empty list.
                    val list = if (response.isSuccess) PlazaPresenter.sign(ossService, response.data) else null
                    view.get()?.let {
                        if (more) it.onLoadMoreComplete(list, response.isSuccess, response.message)
                        else it.onRefreshComplete(list, response.isSuccess, response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    // BaseObserver's handling runs first, and then the view gets a null list,
                    // false and the error's text.
                    super.onError(e)
                    view.get()?.let {
                        if (more) it.onLoadMoreComplete(null, false, e.showCustomMsg)
                        else it.onRefreshComplete(null, false, e.showCustomMsg)
                    }
                }
            })
    }

    override fun deleteMoment(momentId: String) {
        webApi.deleteMoment(loginService.token, momentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(response: ResponseBean<Boolean>) {
                    // A fixed success text replaces the server's message when the delete succeeds.
                    view.get()?.onDeleteComplete(response.isSuccess, if (response.isSuccess) "删除成功" else response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed request reports false with the error's text.
                    view.get()?.onDeleteComplete(false, e.showCustomMsg)
                }
            })
    }
}

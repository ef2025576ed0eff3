/*
 * Loads the call log in pages of PAGE_SIZE for either list, checks what calling a user costs, and
 * starts a video call or a chat through imService. The view is an IBaseView, so respond and
 * checkConsumption pick the answer method by whether it is an ICallLogFragment or an
 * ICallLogMissedFragment. pageId is the only state, and it moves only when a page with rows, or
 * page 1, arrives. A failed or empty load-more is therefore retried with the same page.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.base.IBaseView
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.CallLogResponse
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.presenter.ICallLogPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.ICallLogFragment
import com.pelrezo.interfaces.view.ICallLogMissedFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The call log in pages ("all" or "missed"), the cost check before calling back, and calling or
 * writing back. Serves both call log lists (CallLogMissedPresenter is this one for the missed list).
 */
open class CallLogPresenter : BasePresenter<IBaseView>(), ICallLogPresenter {
    companion object {
        const val PAGE_SIZE = 20
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var webApi: WebApi

    /** The last page shown. */
    private var pageId = 1

    override fun getCallLog(type: String) {
        request(type, 1)
    }

    override fun getMoreCallLog(type: String) {
        // Asks for the page after the last one shown without moving pageId; only a successful
        // answer in request moves it.
        request(type, pageId + 1)
    }

    private fun request(type: String, page: Int) {
        webApi.getCallLog(loginService.token, type, page, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<CallLogResponse.CallLog>>> {
                override fun onNext(response: ResponseBean<List<CallLogResponse.CallLog>>) {
                    // A failed response is treated as no list, so nothing below signs avatars or
                    // moves pageId.
                    val list = if (response.isSuccess) response.data else null
                    list?.forEach { it.avatar = ossService.signImageUrl(it.avatar ?: "") }
                    // Page 1 always becomes current; a later page becomes current only if it has
                    // rows. With pageId 3, an empty page 4 leaves it at 3, so the next load-more
                    // asks for 4 again.
                    if (list != null && (page == 1 || list.isNotEmpty())) pageId = page
                    // Any page past 1 counts as a load-more for the view.
                    respond(page > 1, response.isSuccess, response.message, list)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    respond(page > 1, false, e.showCustomMsg, null)
                }
            })
    }

    private fun respond(more: Boolean, ok: Boolean, message: String, list: List<CallLogResponse.CallLog>?) {
        // The view is checked against both list types. Any other view type gets no list callback,
        // only the toast below on failure.
        when (val v = view.get()) {
            is ICallLogFragment -> if (more) v.responseMoreCallLog(ok, message, list) else v.responseCallLog(ok, message, list)
            is ICallLogMissedFragment -> if (more) v.responseMoreCallLog(ok, message, list) else v.responseCallLog(ok, message, list)
        }
        if (!ok) view.get()?.toast(message)
    }

    override fun checkConsumption(userId: String, type: String) {
        webApi.checkConsumption(loginService.token, userId, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<FemaleCostBean>> {
                override fun onNext(response: ResponseBean<FemaleCostBean>) {
                    val v = view.get()
                    // A refused check is only toasted. A success goes to whichever of the two list
                    // views this is.
                    if (!response.isSuccess) v?.toast(response.message)
                    else if (v is ICallLogFragment) v.onFemaleCost(response.data)
                    else if (v is ICallLogMissedFragment) v.onFemaleCost(response.data)
                }
            })
    }

    override fun videoContact(context: Context, userId: String) {
        imService.startSingleVideoCall(context, userId, false)
    }

    override fun smsContact(context: Context, userId: String) {
        imService.startConversation(context, userId)
    }
}

/*
 * Loads seven paged lists from WebApi and hands each page to the view: bonus, chat, gift and
 * freeze records, per-day and total not-frozen records, and withdraw history. Each list has a
 * first-load method that asks for page 1 and a "more" method that asks for the page after its own
 * counter. Every request sends the login token and asks for 20 rows. A successful reply stores its
 * page number in that list's counter, and for DeptBean lists each giver avatar is first signed
 * through ossService. Call a list's first load before its "more" method, since a counter still at
 * 1 makes "more" fetch page 2.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.BaseResponse
import com.pelrezo.interfaces.beans.pelrezo.BonusResponse
import com.pelrezo.interfaces.beans.pelrezo.ChargeResponse
import com.pelrezo.interfaces.beans.pelrezo.DeptBean
import com.pelrezo.interfaces.beans.pelrezo.NotFrozenBean
import com.pelrezo.interfaces.beans.pelrezo.TotalNotFrozenBean
import com.pelrezo.interfaces.presenter.IIncomeInfoDetailSettledPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IIncomeInfoDetailSettledActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.apache.log4j.Logger

/**
 * 已经结算的明细
 */
class IncomeInfoDetailSettledPresenter : BasePresenter<IIncomeInfoDetailSettledActivity>(), IIncomeInfoDetailSettledPresenter {

    /**
     * Used only by the chat, freeze and gift requests, first-page and "more" alike, to rewrite
     * each row's giver_avatar before the view sees it.
     */
    @Inject
    lateinit var ossService: IOssService

    /**
     * Every request in this class goes through here, and each method subscribes once to the call
     * it builds.
     */
    @Inject
    lateinit var webApi: WebApi

    /**
     * Supplies the token sent with every request. For both withdraw history requests it also
     * supplies the user id sent as miniUid.
     */
    @Inject
    lateinit var loginService: ILoginService

    /**
     * Page counter of each list, set by that list's last successful reply. Each "more" call asks
     * for its own list's page + 1, so paging one list does not move another.
     */
    private var bonusPage = 1
    /**
     * Shared by requestChat and requestMoreChat, and written only from their successful replies.
     */
    private var chatPage = 1
    /**
     * Does not record which day it belongs to. It only has meaning for the day last loaded by
     * requestDayNotFreeze, which resets it from its reply.
     */
    private var dayNotFreezePage = 1
    /**
     * Kept apart from giftPage even though both lists reach the view through the same callbacks,
     * told apart by their tag.
     */
    private var freezePage = 1
    private var giftPage = 1
    /**
     * Moved only by successful withdraw history replies; a failed request leaves it where it was.
     */
    private var historyPage = 1
    /**
     * Counter for the total not-frozen list, which, unlike the per-day list, takes no day.
     */
    private var notFreezePage = 1

    /**
     * Loads page 1 of the bonus list. The reply's page replaces bonusPage, so after paging to 3,
     * calling this makes the next requestMoreBonus continue from the reply's page, not from 3.
     */
    override fun requestBonus() {
        // The call runs on the io scheduler and every callback below runs on the main thread, so
        // the page fields and the view are only touched there.
        webApi.requestBonus(params = loginService.token, pageId = 1, pageSize = 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<BonusResponse>> {
                    // Hands the subscription to BaseObserver; this class keeps no Disposable of
                    // its own.
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    // data.data is read without a null check whenever isSuccess is true, so a
                    // successful reply must carry a body.
                    override fun onNext(data: ResponseBean<BonusResponse>) {
                        super.onNext(data)
                        // isSuccess is the server's flag inside a reply that did arrive; a request
                        // that fails outright goes to onError instead.
                        if (data.isSuccess){
                            bonusPage = data.data.page
                            // The view is held through a reference that may be empty once the
                            // screen is gone. In that case the result is dropped, but bonusPage
                            // has already been updated.
                            view.get()?.onBonusResponse(data.data.list)
                        }else{
                            // A reply the server marks as unsuccessful shows its message and
                            // leaves bonusPage and the view's list unchanged.
                            view.get()?.toast(data.message)
                        }
                    }

                    // Failures of the request itself land here. The user sees the text from
                    // showCustomMsg, and bonusPage is not touched.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.toast(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Loads page 1 of the chat list and signs each giver avatar before the view gets the rows.
     */
    override fun requestChat() {
        webApi.requestChatDept(params = loginService.token, pageId = 1, pageSize = 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<BaseResponse<DeptBean>>) {
                        super.onNext(data)
                        if (data.isSuccess){
                            // The rows are changed in place below, before data.data.list is passed
                            // to the view, so the view receives signed avatars.
                            val list = data.data.list
                            chatPage = data.data.page
                            list.forEach {
                                // A null giver_avatar is passed to signImageUrl as an empty
                                // string, and the field is overwritten with whatever comes back.
                                it.giver_avatar = ossService.signImageUrl(it.giver_avatar ?: "")
                            }
                            view.get()?.onChatResponse(data.data.list)
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.toast(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Loads page 1 of the not-frozen list for the given day. day is sent unchanged, and the
     * reply's page resets dayNotFreezePage whatever day was loaded before.
     */
    override fun requestDayNotFreeze(day: String) {
        webApi.requestNotFreezeDept(params = loginService.token, pageId = 1, pageSize = 20, day = day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<BaseResponse<NotFrozenBean>>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<BaseResponse<NotFrozenBean>>) {
                        super.onNext(data)
                        // Unlike the DeptBean lists, these rows go to the view without any avatar
                        // signing.
                        if (data.isSuccess){
                            dayNotFreezePage = data.data.page
                            view.get()?.onDayNotFreezeResponse(data.data.list)
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.toast(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Loads page 1 of the freeze list. It shares onGiftResponse with requestGift, and the tag
     * "freeze" marks which list the rows belong to.
     */
    override fun requestFreeze() {
        webApi.requestFreezeDept(params = loginService.token, pageId = 1, pageSize = 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<BaseResponse<DeptBean>>) {
                        super.onNext(data)
                        // Only freezePage moves here; giftPage keeps its value even though the
                        // same view callback is used.
                        if (data.isSuccess){
                            val list = data.data.list
                            freezePage = data.data.page
                            list.forEach {
                                it.giver_avatar = ossService.signImageUrl(it.giver_avatar ?: "")
                            }
                            view.get()?.onGiftResponse("freeze",data.data.list)
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.toast(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Loads page 1 of the gift list and reports it with the tag "done". Its counter giftPage is
     * separate from freezePage.
     */
    override fun requestGift() {
        webApi.requestGiftDept(params = loginService.token, pageId = 1, pageSize = 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<BaseResponse<DeptBean>>) {
                        super.onNext(data)
                        if (data.isSuccess){
                            val list = data.data.list
                            giftPage = data.data.page
                            list.forEach {
                                it.giver_avatar = ossService.signImageUrl(it.giver_avatar ?: "")
                            }
                            view.get()?.onGiftResponse("done",data.data.list)
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.toast(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Loads page 1 of the withdraw history. The charge list is filtered by type "withdraw" and the
     * logged-in user's id as miniUid, and requestMoreHistory repeats both unchanged.
     */
    override fun requestHistory() {
        webApi.requestChargeList(params = loginService.token, pageId = 1, pageSize = 20, miniUid = loginService.userId, type = "withdraw")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<ChargeResponse>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<ChargeResponse>) {
                        super.onNext(data)
                        if (data.isSuccess){
                            // let only scopes the reply body. The page is stored before the view
                            // is called, so historyPage is updated even if the view is gone.
                            data.data.let {
                                historyPage = it.page
                                view.get()?.onHistoryResponse(it.list)
                            }
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    // Only the superclass handler runs, so historyPage and the view's list stay as
                    // they were.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Reports the next bonus page through onMoreBonusResponse instead of onBonusResponse, so the
     * view can tell a next page from a fresh load.
     */
    override fun requestMoreBonus() {
        // Asks for the page after the last reported one. If bonusPage is 2 after the previous
        // reply, this asks for page 3, with the same 20 rows as the first load.
        webApi.requestBonus(params = loginService.token, pageId = bonusPage + 1, pageSize = 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<BonusResponse>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<BonusResponse>) {
                        super.onNext(data)
                        if (data.isSuccess){
                            // The counter follows the reply, not the request. If page 3 is asked
                            // for and the reply names page 3, bonusPage becomes 3; a different
                            // page from the server is kept as given.
                            bonusPage = data.data.page
                            view.get()?.onMoreBonusResponse(data.data.list)
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.toast(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Asks for chatPage + 1. With chatPage at 1 after requestChat, this fetches page 2 and then
     * stores the page the reply names.
     */
    override fun requestMoreChat() {
        webApi.requestChatDept(params = loginService.token, pageId = chatPage + 1, pageSize = 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<BaseResponse<DeptBean>>) {
                        super.onNext(data)
                        if (data.isSuccess){
                            val list = data.data.list
                            chatPage = data.data.page
                            list.forEach {
                                it.giver_avatar = ossService.signImageUrl(it.giver_avatar ?: "")
                            }
                            // Signed rows go to onMoreChatResponse, separate from onChatResponse,
                            // which is used for the first page.
                            view.get()?.onMoreChatResponse(data.data.list)
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.toast(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Pages through the list for one day using dayNotFreezePage. Pass the same day given to
     * requestDayNotFreeze.
     */
    override fun requestMoreDayNotFreeze(day: String) {
        // An unsuccessful reply or an error leaves dayNotFreezePage unchanged, so calling again
        // with the same day asks for the same page.
        webApi.requestNotFreezeDept(params = loginService.token, pageId = dayNotFreezePage + 1, pageSize = 20, day = day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<BaseResponse<NotFrozenBean>>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<BaseResponse<NotFrozenBean>>) {
                        super.onNext(data)
                        if (data.isSuccess){
                            dayNotFreezePage = data.data.page
                            view.get()?.onMoreDayNotFreezeResponse(data.data.list)
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.toast(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Fetches the next page of the freeze list and reports it through onMoreGiftResponse with the
     * tag "freeze". Only freezePage advances.
     */
    override fun requestMoreFreeze() {
        webApi.requestFreezeDept(params = loginService.token, pageId = freezePage + 1, pageSize = 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<BaseResponse<DeptBean>>) {
                        super.onNext(data)
                        if (data.isSuccess){
                            val list = data.data.list
                            freezePage = data.data.page
                            list.forEach {
                                it.giver_avatar = ossService.signImageUrl(it.giver_avatar ?: "")
                            }
                            // The same tag as in requestFreeze keeps first and later freeze pages
                            // matched to one list in the view.
                            view.get()?.onMoreGiftResponse("freeze",data.data.list)
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.toast(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Fetches the next page of the gift list with the tag "done". For example, with giftPage at 4
     * it asks for page 5, then holds the page the reply names.
     */
    override fun requestMoreGift() {
        webApi.requestGiftDept(params = loginService.token, pageId = giftPage + 1, pageSize = 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<BaseResponse<DeptBean>>) {
                        super.onNext(data)
                        if (data.isSuccess){
                            val list = data.data.list
                            giftPage = data.data.page
                            list.forEach {
                                it.giver_avatar = ossService.signImageUrl(it.giver_avatar ?: "")
                            }
                            view.get()?.onMoreGiftResponse("done",data.data.list)
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.toast(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Fetches the next withdraw history page with the same type and miniUid as requestHistory.
     * With historyPage at 1, it asks for page 2.
     */
    override fun requestMoreHistory() {
        webApi.requestChargeList(params = loginService.token, pageId = historyPage + 1, pageSize = 20, miniUid = loginService.userId, type = "withdraw")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<ChargeResponse>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<ChargeResponse>) {
                        super.onNext(data)
                        if (data.isSuccess){
                            data.data.let {
                                historyPage = it.page
                                view.get()?.onMoreHistoryResponse(it.list)
                            }
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    // As in requestHistory, a failed page is not shown to the user. historyPage
                    // stays put, so the next call asks for the same page again.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Fetches the next page of the total not-frozen list. requestTotalNotFreezeDept takes no day,
     * unlike requestMoreDayNotFreeze.
     */
    override fun requestMoreNotFreeze() {
        webApi.requestTotalNotFreezeDept(params = loginService.token, pageId = notFreezePage + 1, pageSize = 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<BaseResponse<TotalNotFrozenBean>>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<BaseResponse<TotalNotFrozenBean>>) {
                        super.onNext(data)
                        if (data.isSuccess){
                            // As in the other lists, notFreezePage is set only after a successful
                            // reply, so a failed page can be asked for again.
                            notFreezePage = data.data.page
                            view.get()?.onMoreNotFreezeResponse(data.data.list)
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.toast(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Loads page 1 of the total not-frozen list. It resets notFreezePage, which it shares with
     * requestMoreNotFreeze, to the reply's page.
     */
    override fun requestNotFreeze() {
        webApi.requestTotalNotFreezeDept(params = loginService.token, pageId = 1, pageSize = 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<BaseResponse<TotalNotFrozenBean>>> {
                    override fun onSubscribe(b: Disposable) {
                        super.onSubscribe(b)
                    }

                    override fun onNext(data: ResponseBean<BaseResponse<TotalNotFrozenBean>>) {
                        super.onNext(data)
                        if (data.isSuccess){
                            notFreezePage = data.data.page
                            // The rows are passed on as received, with no avatar signing, to
                            // onNotFreezeResponse, which is separate from the "more" callback.
                            view.get()?.onNotFreezeResponse(data.data.list)
                        }else{
                            view.get()?.toast(data.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.get()?.toast(e.showCustomMsg)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    companion object {
        private val logger = Logger.getLogger(IncomeInfoDetailSettledPresenter::class.java)
    }
}

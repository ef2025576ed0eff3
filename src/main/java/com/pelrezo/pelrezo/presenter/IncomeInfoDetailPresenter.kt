/*
 * Loads the paged lists of an income detail screen: bonuses, chat, frozen and completed gift
 * records, not-frozen records for one day and in total, and withdrawal history. Each list has a
 * first-page method and a "more" method. The first-page method always asks for page 1 with 20
 * items. The "more" method asks for that list's stored page plus one. Every request takes the
 * token from loginService, runs on the io scheduler and is delivered on the Android main thread,
 * where a successful reply stores the page number it reports and hands its list to the view.
 * Failed replies are shown as a toast and leave the stored page as it was.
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
import com.pelrezo.interfaces.presenter.IIncomeInfoDetailPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IIncomeInfoDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.apache.log4j.Logger

/**
 * Presenter bound to an IIncomeInfoDetailActivity through BasePresenter. The view is reached with
 * view.get() and every callback uses a safe call, so a reply that arrives while it returns null
 * still updates the page counter but shows nothing.
 */
class IncomeInfoDetailPresenter : BasePresenter<IIncomeInfoDetailActivity>(), IIncomeInfoDetailPresenter {
    companion object {
        private val logger = Logger.getLogger(IncomeInfoDetailPresenter::class.java)
    }

    /**
     * The injected fields are lateinit, so they must be filled before any request method runs;
     * reading one earlier throws UninitializedPropertyAccessException. The token is read again at
     * each call and is not cached here.
     */
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var webApi: WebApi
    /**
     * Used only by the chat, freeze and gift handlers, which replace each giver_avatar with the
     * signed form before the view gets the list.
     */
    @Inject
    lateinit var ossService: IOssService
    /**
     * Page counter of the bonus list. Each other list keeps its own counter below, set by the last
     * successful response for that list.
     */
    private var bonusPage = 1
    /**
     * chatPage is written by replies to both requestChat and requestMoreChat, and read only by
     * requestMoreChat.
     */
    private var chatPage = 1
    /**
     * One counter serves every day: requestDayNotFreeze and requestMoreDayNotFreeze share it
     * whatever day they are given, so a caller continuing a list should pass the same day it
     * opened it with.
     */
    private var dayNotFreezePage = 1
    /**
     * freezePage and giftPage are separate counters, even though both lists reach the view through
     * onGiftResponse and onMoreGiftResponse, told apart by the "freeze" and "done" tags.
     */
    private var freezePage = 1
    private var giftPage = 1
    /**
     * Counter for the withdrawal history list read through requestChargeList.
     */
    private var historyPage = 1
    /**
     * Counter for the total not-frozen list, kept apart from dayNotFreezePage, which pages the
     * per-day list.
     */
    private var notFreezePage = 1

    /**
     * Subscribed on Schedulers.io() and observed on AndroidSchedulers.mainThread(), like every
     * request below, so the page counters are written only from main-thread callbacks.
     */
    override fun requestBonus() {
        // First-page calls always ask for page 1 with 20 items. They ignore bonusPage until the
        // reply overwrites it.
        webApi.requestBonus(loginService.getToken(), 1, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<BonusResponse>> {
            // onComplete and onSubscribe only forward to BaseObserver, here and in every handler
            // below; the Disposable is not stored anywhere in this class.
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<BonusResponse>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val bonuses = t.data.getList()
                    // The counter takes whatever page the server reports, not the page asked for:
                    // if this reply reports page 1, the next requestMoreBonus asks for page 2.
                    bonusPage = t.data.getPage()
                    // If view.get() returns null the list is dropped, but bonusPage has already
                    // been updated.
                    view.get()?.onBonusResponse(bonuses)
                } else {
                    // On a server-side failure the server's message is shown and bonusPage is left
                    // untouched.
                    view.get()?.toast(t.message)
                }
            }

            // Transport and parse errors arrive here instead of onNext. The toast text comes from
            // the showCustomMsg extension, and bonusPage is left unchanged.
            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

    /**
     * Pages chat records and resets chatPage from the reply. On success each record's avatar is
     * signed before the view sees the list.
     */
    override fun requestChat() {
        webApi.requestChatDept(loginService.getToken(), 1, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<BaseResponse<DeptBean>>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val bonuses = t.data.getList()
                    chatPage = t.data.getPage()
                    // The loop changes the beans in place, so the list handed to the view holds
                    // the signed URLs. A null giver_avatar is passed to signImageUrl as an empty
                    // string rather than skipped, and an empty list simply skips the loop.
                    for (bean in bonuses) {
                        bean.giver_avatar = ossService.signImageUrl(bean.giver_avatar ?: "")
                    }
                    view.get()?.onChatResponse(bonuses)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

    /**
     * day is forwarded unchanged as the last argument of requestNotFreezeDept. The reply's page
     * goes into dayNotFreezePage, which requestMoreDayNotFreeze then adds one to.
     */
    override fun requestDayNotFreeze(day: String) {
        webApi.requestNotFreezeDept(loginService.getToken(), 1, 20, day).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<BaseResponse<NotFrozenBean>>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<BaseResponse<NotFrozenBean>>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val bonuses = t.data.getList()
                    dayNotFreezePage = t.data.getPage()
                    view.get()?.onDayNotFreezeResponse(bonuses)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

    /**
     * Frozen records go to onGiftResponse with the tag "freeze", while requestGift uses the same
     * view method with "done". Each of the two lists keeps its own counter.
     */
    override fun requestFreeze() {
        webApi.requestFreezeDept(loginService.getToken(), 1, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<BaseResponse<DeptBean>>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val bonuses = t.data.getList()
                    freezePage = t.data.getPage()
                    for (bean in bonuses) {
                        bean.giver_avatar = ossService.signImageUrl(bean.giver_avatar ?: "")
                    }
                    view.get()?.onGiftResponse("freeze", bonuses)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

    override fun requestGift() {
        webApi.requestGiftDept(loginService.getToken(), 1, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<BaseResponse<DeptBean>>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val bonuses = t.data.getList()
                    giftPage = t.data.getPage()
                    for (bean in bonuses) {
                        bean.giver_avatar = ossService.signImageUrl(bean.giver_avatar ?: "")
                    }
                    view.get()?.onGiftResponse("done", bonuses)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }

        })
    }

    /**
     * Withdrawal history comes from the charge list endpoint, filtered by the logged-in user's id
     * from loginService and by the literal type string passed last.
     */
    override fun requestHistory() {
        webApi.requestChargeList(loginService.getToken(), 1, 20, loginService.getUserId(), "withdraw").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<ChargeResponse>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<ChargeResponse>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val data = t.data
                    // historyPage is stored before the list is read, and both come from the same
                    // ChargeResponse.
                    historyPage = data.getPage()
                    val list = data.getList()
                    view.get()?.onHistoryResponse(list)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    override fun requestMoreBonus() {
        // Continues from bonusPage + 1 with the same page size of 20. If this
        // fails, bonusPage keeps its old value, so a repeat call asks for the same page again.
        webApi.requestBonus(loginService.getToken(), bonusPage + 1, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<BonusResponse>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            // If a reply reports page 3, bonusPage becomes 3 and the next call asks for page 4.
            // Two calls made before either reply arrives both read the same bonusPage and ask for
            // the same page.
            override fun onNext(t: ResponseBean<BonusResponse>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val bonuses = t.data.getList()
                    bonusPage = t.data.getPage()
                    // A continuation goes to onMoreBonusResponse, not onBonusResponse, so the view
                    // receives the first page and later pages through different methods.
                    view.get()?.onMoreBonusResponse(bonuses)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

    /**
     * Continues the chat list from chatPage + 1. A failed reply leaves chatPage unchanged, so the
     * next call requests the same page again.
     */
    override fun requestMoreChat() {
        webApi.requestChatDept(loginService.getToken(), chatPage + 1, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<BaseResponse<DeptBean>>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val bonuses = t.data.getList()
                    chatPage = t.data.getPage()
                    for (bean in bonuses) {
                        bean.giver_avatar = ossService.signImageUrl(bean.giver_avatar ?: "")
                    }
                    view.get()?.onMoreChatResponse(bonuses)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

    /**
     * Uses dayNotFreezePage + 1 whatever day is passed. If requestDayNotFreeze was called with one
     * day and its reply reported page 1, calling this with another day asks for page 2 of that
     * other day's list.
     */
    override fun requestMoreDayNotFreeze(day: String) {
        webApi.requestNotFreezeDept(loginService.getToken(), dayNotFreezePage + 1, 20, day).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<BaseResponse<NotFrozenBean>>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<BaseResponse<NotFrozenBean>>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val bonuses = t.data.getList()
                    dayNotFreezePage = t.data.getPage()
                    view.get()?.onMoreDayNotFreezeResponse(bonuses)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

    /**
     * Continues the frozen list from freezePage + 1 and signs avatars the same way requestFreeze
     * does. The result goes to onMoreGiftResponse with the "freeze" tag.
     */
    override fun requestMoreFreeze() {
        webApi.requestFreezeDept(loginService.getToken(), freezePage + 1, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<BaseResponse<DeptBean>>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val bonuses = t.data.getList()
                    freezePage = t.data.getPage()
                    for (bean in bonuses) {
                        bean.giver_avatar = ossService.signImageUrl(bean.giver_avatar ?: "")
                    }
                    view.get()?.onMoreGiftResponse("freeze", bonuses)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

    /**
     * Mirrors requestMoreFreeze for the completed gift list, using giftPage + 1, the gift endpoint
     * and the "done" tag.
     */
    override fun requestMoreGift() {
        webApi.requestGiftDept(loginService.getToken(), giftPage + 1, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<BaseResponse<DeptBean>>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val bonuses = t.data.getList()
                    giftPage = t.data.getPage()
                    for (bean in bonuses) {
                        bean.giver_avatar = ossService.signImageUrl(bean.giver_avatar ?: "")
                    }
                    view.get()?.onMoreGiftResponse("done", bonuses)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

    /**
     * Continues withdrawal history from historyPage + 1 with the same user id and type filter as
     * requestHistory.
     */
    override fun requestMoreHistory() {
        webApi.requestChargeList(loginService.getToken(), historyPage + 1, 20, loginService.getUserId(), "withdraw").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<ChargeResponse>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<ChargeResponse>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val data = t.data
                    historyPage = data.getPage()
                    val list = data.getList()
                    view.get()?.onMoreHistoryResponse(list)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    override fun requestMoreNotFreeze() {
        // Continues the total not-frozen list from its own counter, notFreezePage.
        webApi.requestTotalNotFreezeDept(loginService.getToken(), notFreezePage + 1, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<BaseResponse<TotalNotFrozenBean>>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<BaseResponse<TotalNotFrozenBean>>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val bonuses = t.data.getList()
                    // notFreezePage is set only from replies to the total not-frozen endpoint,
                    // never from the per-day one.
                    notFreezePage = t.data.getPage()
                    view.get()?.onMoreNotFreezeResponse(bonuses)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

    override fun requestNotFreeze() {
        // Starts the total not-frozen list at page 1. Its reply resets notFreezePage for its "more"
        // call.
        webApi.requestTotalNotFreezeDept(loginService.getToken(), 1, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<BaseResponse<TotalNotFrozenBean>>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<BaseResponse<TotalNotFrozenBean>>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val bonuses = t.data.getList()
                    // Even a first-page reply sets the counter from the server's value, so a reply
                    // reporting page 1 makes requestMoreNotFreeze ask for page 2.
                    notFreezePage = t.data.getPage()
                    view.get()?.onNotFreezeResponse(bonuses)
                } else {
                    view.get()?.toast(t.message)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }
        })
    }

}

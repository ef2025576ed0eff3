/*
 * Feeds the income screen from several independent requests that share one pattern. Each sends the
 * session token on the io scheduler and switches to the main thread, and most toast the message of
 * a failed response. The three detail lists and the bonus list are paged twenty rows at a time,
 * each with a first-page method and a more method. The pages map remembers how far each list got,
 * keyed by gift, freeze, chat and bonus. The balance, withdrawal, settings, certification and card
 * requests stand alone and share no state.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.BaseResponse
import com.pelrezo.interfaces.beans.pelrezo.BonusResponse
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.beans.pelrezo.DeptBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.Withdraw
import com.pelrezo.interfaces.beans.pelrezo.WithdrawCardBean
import com.pelrezo.interfaces.presenter.IIncomeInfoPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IIncomeInfoActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The income overview: crystal balances, the income lists (gift rows tagged "done" or "freeze" like
 * the detail screens), the withdrawal two months back, the server's settings, the certification and
 * the card withdrawals go to.
 */
class IncomeInfoPresenter : BasePresenter<IIncomeInfoActivity>(), IIncomeInfoPresenter {
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var webApi: WebApi

    /** The last page loaded of each list. */
    private val pages = mutableMapOf<String, Int>()

    override fun requestGift() = gift(1)

    override fun requestMoreGift() = gift(next("gift"))

    /**
     * Gift and freeze rows go to the same view callbacks and are told apart only by the done or
     * freeze tag. Page 1 replaces the list, and any later page appends through the more callback.
     */
    private fun gift(page: Int) = dept("gift", webApi.requestGiftDept(loginService.token, page, 20), page) {
        if (page == 1) view.get()?.onGiftResponse("done", it) else view.get()?.onMoreGiftResponse("done", it)
    }

    override fun requestFreeze() = freeze(1)

    override fun requestMoreFreeze() = freeze(next("freeze"))

    private fun freeze(page: Int) = dept("freeze", webApi.requestFreezeDept(loginService.token, page, 20), page) {
        if (page == 1) view.get()?.onGiftResponse("freeze", it) else view.get()?.onMoreGiftResponse("freeze", it)
    }

    override fun requestChat() = chat(1)

    override fun requestMoreChat() = chat(next("chat"))

    private fun chat(page: Int) = dept("chat", webApi.requestChatDept(loginService.token, page, 20), page) {
        if (page == 1) view.get()?.onChatResponse(it) else view.get()?.onMoreChatResponse(it)
    }

    /**
     * The next page is one past the last page that loaded. After page 1 succeeds, next gives 2. If
     * page 2 then fails, the map still holds 1, so the next call asks for page 2 again. Before any
     * load, next also gives 2.
     */
    private fun next(list: String) = (pages[list] ?: 1) + 1

    /**
     * The caller builds the Observable when it passes it in; the subscription here is what starts
     * it.
     */
    private fun dept(list: String, call: Observable<ResponseBean<BaseResponse<DeptBean>>>, page: Int, show: (List<DeptBean>) -> Unit) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<BaseResponse<DeptBean>>> {
                override fun onNext(t: ResponseBean<BaseResponse<DeptBean>>) {
                    if (!t.isSuccess) {
                        view.get()?.toast(t.message)
                        return
                    }
                    pages[list] = page
                    // A null giver avatar is signed from an empty string, so every row handed to
                    // the view carries a signed value.
                    for (bean in t.data.list) bean.giver_avatar = ossService.signImageUrl(bean.giver_avatar ?: "")
                    show(t.data.list)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun requestBonus() = bonus(1)

    override fun requestMoreBonus() = bonus(next("bonus"))

    private fun bonus(page: Int) {
        webApi.requestBonus(loginService.token, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<BonusResponse>> {
                override fun onNext(t: ResponseBean<BonusResponse>) {
                    if (!t.isSuccess) {
                        view.get()?.toast(t.message)
                        return
                    }
                    pages["bonus"] = page
                    // Bonus rows go straight to the view with no avatar signing, unlike the dept
                    // lists.
                    if (page == 1) view.get()?.onBonusResponse(t.data.list) else view.get()?.onMoreBonusResponse(t.data.list)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun requestWithdraw() {
        webApi.requestWithdraw(loginService.token, loginService.userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Withdraw>> {
                override fun onNext(t: ResponseBean<Withdraw>) {
                    // The withdrawal data is passed only on success; the message is passed in both
                    // cases.
                    view.get()?.onResponseWithdraw(t.isSuccess, if (t.isSuccess) t.data else null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onResponseWithdraw(false, null, e.showCustomMsg)
                }
            })
    }

    override fun requestTwoMonthDiamond() {
        // Here, as in the certification and card requests below, only onNext is overridden. A
        // network error therefore reaches only BaseObserver's own onError, and the view gets no
        // callback.
        webApi.requestTwoMonthDiamond(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Double>> {
                override fun onNext(t: ResponseBean<Double>) {
                    if (t.isSuccess) view.get()?.onTwoMonthDiamond(t.data) else view.get()?.toast(t.message)
                }
            })
    }

    override fun requestSetting() = settings { success, response, message -> view.get()?.onSettingsResponse(success, response, message) }

    /**
     * getSettings and requestSetting make the same call. getUserSettings hits the same settings
     * endpoint but reports through onUserSettingsResponse.
     */
    override fun getSettings() = requestSetting()

    override fun getUserSettings() = settings { success, response, message -> view.get()?.onUserSettingsResponse(success, response, message) }

    /**
     * One settings request shared by both callbacks: result receives data only on success, and
     * otherwise the server or error message.
     */
    private fun settings(result: (Boolean, SettingsResponse?, String) -> Unit) {
        webApi.getSettings(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<SettingsResponse>> {
                override fun onNext(t: ResponseBean<SettingsResponse>) {
                    result(t.isSuccess, if (t.isSuccess) t.data else null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    result(false, null, e.showCustomMsg)
                }
            })
    }

    override fun getCertifyStatus() {
        webApi.getVerifyStatus(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<CertifyStatusBean>> {
                override fun onNext(t: ResponseBean<CertifyStatusBean>) {
                    if (t.isSuccess) view.get()?.onStatusChanged(t.data) else view.get()?.toast(t.message)
                }
            })
    }

    override fun getCardInformation() {
        webApi.getCardInformation(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<WithdrawCardBean>> {
                override fun onNext(t: ResponseBean<WithdrawCardBean>) {
                    // A failed response reports null without a toast, unlike the certification
                    // request above.
                    view.get()?.onCardInformation(if (t.isSuccess) t.data else null)
                }
            })
    }
}

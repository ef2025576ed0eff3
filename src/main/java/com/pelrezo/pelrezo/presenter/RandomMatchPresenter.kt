/*
 * Runs the match countdown on a main-looper Handler. startMatching sets left to MATCH_SECONDS and
 * posts tick. Each second tick reports left, and on every multiple of TRY_SECONDS it fires match.
 * The countdown stops when an answer brings a client list or the balance code while left is still
 * above zero, or when left reaches 0. checkConsumption and freeVideo are separate one-shot
 * requests.
 */
package com.pelrezo.pelrezo.presenter

import android.os.Handler
import android.os.Looper
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.IRandomPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.ISuggestService
import com.pelrezo.interfaces.view.IRandomMatchActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Random video match: for MATCH_SECONDS it asks the server every TRY_SECONDS for someone online
 * (onTick counts down, 0 = nobody found). The server refuses a man whose coins cannot pay the
 * cheapest call (code 402): the view then gets onFemaleCost(null), the top-up case.
 */
class RandomMatchPresenter : BasePresenter<IRandomMatchActivity>(), IRandomPresenter {

    companion object {
        const val MATCH_SECONDS = 30L
        private const val TRY_SECONDS = 3L
        private const val BALANCE = 402
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var suggestService: ISuggestService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var webApi: WebApi

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Seconds remaining, where 0 means not matching. It is read and written by tick and by the
     * match observer, both on the main thread.
     */
    private var left = 0L

    private val tick = object : Runnable {
        override fun run() {
            // Traced from 30: onTick sees 30, 29, and so on down to 1, then 0, which is 31 calls
            // over about 30 seconds. match fires at 30, 27, down to 3, which is ten requests.
            view.get()?.onTick(left)
            // At 0 the runnable stops reposting itself, so the last tick the view sees is 0.
            if (left == 0L) return
            if (left % TRY_SECONDS == 0L) match()
            left--
            handler.postDelayed(this, 1000)
        }
    }

    override fun startMatching() {
        // Any running countdown is cleared first, so two tick chains never post at once.
        stopMatching()
        left = MATCH_SECONDS
        handler.post(tick)
    }

    override fun stopMatching() {
        // Setting left to 0 also makes late match answers ignored, because onNext checks left > 0.
        left = 0
        handler.removeCallbacks(tick)
    }

    private fun match() {
        webApi.randomMatch(loginService.getToken()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<ClientBean>>> {
                override fun onNext(t: ResponseBean<List<ClientBean>>) {
                    val list = t.data
                    // left > 0 drops answers that arrive after a stop, a timeout or an earlier
                    // match. The first signed client is the one passed to onMatchComplete.
                    if (t.isSuccess && !list.isNullOrEmpty() && left > 0) {
                        stopMatching()
                        val clients = ossService.signClients(list)
                        view.get()?.onMatchResponse(clients)
                        view.get()?.onMatchComplete(clients[0])
                    } else if (t.code == BALANCE && left > 0) {
                        stopMatching()
                        view.get()?.onFemaleCost(null)
                    }
                }
            })
    }

    /**
     * phone is the matched user's id: the answer is the balance against their prices.
     */
    override fun checkConsumption(phone: String, phoneNumConsumption: String) {
        // A failure calls onFemaleCostError with false and the message; on success the cost is
        // passed to onFemaleCost as received.
        webApi.getChatCost(loginService.getToken(), phone).fetch({ msg ->
            view.get()?.onFemaleCostError(false, msg)
        }) { cost ->
            view.get()?.onFemaleCost(cost)
        }
    }

    override fun freeVideo() {
        // Failures are ignored, and the toast appears only when the answer is true, not on false
        // or null.
        webApi.freeVideo(loginService.getToken()).fetch({}) { has ->
            if (has == true) view.get()?.toast("你有免费视频卡，本次视频通话免费")
        }
    }

    override fun onDestroy(view: Any?) {
        // The pending tick is removed before the view is released, otherwise the main-looper
        // handler would keep posting tick and calling match.
        stopMatching()
        super.onDestroy(view)
    }
}

/*
 * Drives the gift sheet. It loads the purchasable gifts with their offered counts and the user's
 * backpack gifts, and it sends a gift to another user. Gift icons and animations arrive as storage
 * keys, and they are replaced in place by signed addresses before the view sees them. While the
 * presenter lives, it observes key_info_updated so the sheet can redraw after the user's data
 * changes. That observer uses observeForever, so onDestroy must run to remove it. A successful
 * send reloads the logged-in user so the balance can catch up.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.GiftBean
import com.pelrezo.interfaces.beans.pelrezo.GiftResponse
import com.pelrezo.interfaces.presenter.IGiftPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IGiftPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The gift sheet: the gifts with the counts offered, the backpack, the balance and sending. A send
 * the balance can't pay (the server's code 402) goes to onBalanceNotEnough with the server's text.
 */
class GiftPresenter : BasePresenter<IGiftPopup>(), IGiftPresenter {
    companion object {
        /**
         * Server response code meaning the balance cannot pay for the gift. Such an answer goes to
         * onBalanceNotEnough instead of a plain toast.
         */
        const val BALANCE_TOO_LOW = 402
    }

    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var webApi: WebApi

    /**
     * A single observer instance is kept, so the same object can be removed in onDestroy.
     */
    private val infoUpdated = Observer<Boolean> { view.get()?.onInfoUpdated() }

    override fun onCreate(params: Any?) {
        super.onCreate(params)
        LiveEventBus.get("key_info_updated", Boolean::class.java).observeForever(infoUpdated)
    }

    override fun onDestroy(params: Any?) {
        LiveEventBus.get("key_info_updated", Boolean::class.java).removeObserver(infoUpdated)
        super.onDestroy(params)
    }

    override fun requestGift(receiver: Boolean) {
        webApi.requestGift(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<GiftResponse>> {
                override fun onNext(t: ResponseBean<GiftResponse>) {
                    if (t.isSuccess) {
                        view.get()?.onGiftCountListChanged(t.data.counts)
                        view.get()?.onGiftListChanged(signed(t.data.list))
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

    override fun requestKnapsack() {
        webApi.requestKnapsack(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<GiftBean>>> {
                override fun onNext(t: ResponseBean<List<GiftBean>>) {
                    if (t.isSuccess) view.get()?.onKnapsackListChanged(signed(t.data)) else view.get()?.toast(t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    /**
     * content is "normal" for a gift paid now or "backpack" for one taken from the backpack.
     */
    override fun sendGift(giftBean: GiftBean, userId: String, input: Int, content: String) {
        // The four fields go out as one JSON object. giftId comes from the chosen gift, targetId
        // is the receiving user, and count is the number entered.
        val body = mapOf("giftId" to giftBean.gift_id, "targetId" to userId, "count" to input, "content" to content)
        webApi.sendGift(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(body)))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(t: ResponseBean<Any>) {
                    // The checks run in order: success first, then code 402, then any other
                    // failure, which is shown as a toast.
                    when {
                        t.isSuccess -> {
                            // The logged-in user is refreshed before the view is told, so the
                            // balance read by getWallet can reflect the gift just paid for.
                            loginService.refreshClient()
                            view.get()?.onGiftSendResponse(true)
                        }
                        t.code == BALANCE_TOO_LOW -> view.get()?.onBalanceNotEnough(t.message)
                        else -> view.get()?.toast(t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun getWallet(): Float {
        // Returns 0 when the user has no wallet data, so the sheet never gets a null balance.
        return loginService.client.wallet?.diamondCount ?: 0f
    }

    override fun refreshClient() {
        loginService.refreshClient()
    }

    /** Icons and animations come as object keys; the sheet loads them from signed addresses. */
    private fun signed(gifts: List<GiftBean>): List<GiftBean> {
        // Changes the beans in place and returns the same list. A null key is signed as an empty
        // string.
        for (gift in gifts) {
            gift.gift_img = ossService.signImageUrl(gift.gift_img ?: "")
            gift.gift_ae = ossService.signImageUrl(gift.gift_ae ?: "")
        }
        return gifts
    }
}

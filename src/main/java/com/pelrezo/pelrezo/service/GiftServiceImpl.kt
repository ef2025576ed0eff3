/*
 * Loads and caches the gift list and sends gifts through the REST api, reporting to the UI by
 * toasts and LiveEventBus posts instead of return values. requestGift either reposts the cache or
 * fetches the list, turning each gift's image fields into signed addresses before caching and
 * posting it. sendGift posts a JSON order and, on success, has the login service reload the
 * signed-in user.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.GiftBean
import com.pelrezo.interfaces.beans.pelrezo.GiftResponse
import com.pelrezo.interfaces.service.IGiftService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.androidannotations.annotations.EBean

/**
 * Gifts outside the gift sheet: the gift list (kept, with signed icon addresses) goes out on
 * "key_gift_list"; a gift sent is paid from the balance, and a balance too low (code 402) opens the
 * pay popup ("key_show_pay_popup").
 */
@EBean(scope = EBean.Scope.Singleton)
open class GiftServiceImpl(val context: Context) : IGiftService {
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService

    /**
     * Holds the list with signed addresses already in place, so a cached answer needs no new
     * signing; failed requests leave it unchanged.
     */
    private var gifts: List<GiftBean>? = null

    init {
        ComponentUtils.inject(this, context)
    }

    override fun requestGift(useCatch: Boolean) {
        val cached = gifts
        if (useCatch && cached != null) {
            LiveEventBus.get<List<GiftBean>>("key_gift_list").post(cached)
            return
        }
        webApi.requestGift(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<GiftResponse>> {
                override fun onNext(t: ResponseBean<GiftResponse>) {
                    if (!t.isSuccess) {
                        ToastUtils.showShort(t.message)
                        return
                    }
                    for (gift in t.data.list) {
                        // The beans are changed in place; a null field is signed as an empty
                        // string rather than skipped.
                        gift.gift_img = ossService.signImageUrl(gift.gift_img ?: "")
                        gift.gift_ae = ossService.signImageUrl(gift.gift_ae ?: "")
                    }
                    gifts = t.data.list
                    LiveEventBus.get<List<GiftBean>>("key_gift_list").post(t.data.list)
                }
            })
    }

    override fun sendGift(giftId: GiftBean, toUserId: String, count: Int) {
        // Only gift_id is taken from the bean; the map becomes a JSON body with a UTF-8 content
        // type, as in the other services.
        val body = mapOf("giftId" to giftId.gift_id, "targetId" to toUserId, "count" to count, "content" to "normal")
        webApi.sendGift(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(body)))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(t: ResponseBean<Any>) {
                    if (t.isSuccess) {
                        // refreshClient reloads the signed-in user, which in LoginServiceImpl ends
                        // in a key_info_updated post.
                        loginService.refreshClient()
                    } else {
                        ToastUtils.showShort(t.message)
                        if (t.code == 402) LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
                    }
                }

                // Network failures only show a toast; the pay popup opens only for a server answer
                // with code 402.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showShort(e.showCustomMsg)
                }
            })
    }
}

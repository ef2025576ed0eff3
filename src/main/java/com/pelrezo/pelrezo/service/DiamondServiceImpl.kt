/*
 * Loads the server's recharge goods and answers later requests from memory. getDiamondGoods either
 * reposts the cached list or requests a fresh one, caching it on success. Every answer reaches
 * listeners through LiveEventBus rather than as a return value.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.DiamondGoodsBean
import com.pelrezo.interfaces.service.IDiamondService
import com.pelrezo.interfaces.service.ILoginService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The recharge goods of the server, kept for the screens that offer them (recharge screen, pay
 * popup): the list goes out on "key_diamond_goods", a failure's message on
 * "key_diamond_goods_error".
 */
class DiamondServiceImpl(val context: Context) : IDiamondService {
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService

    /**
     * Set on each successful response; failures leave it as it was.
     */
    private var goods: List<DiamondGoodsBean>? = null

    init {
        ComponentUtils.inject(this, context)
    }

    /**
     * useCatch answers with the goods loaded before, when there are any.
     */
    override fun getDiamondGoods(useCatch: Boolean) {
        // Copied to a local so the null check can smart-cast the mutable field; with useCatch true
        // but nothing cached yet, the request below still runs.
        val cached = goods
        if (useCatch && cached != null) {
            LiveEventBus.get<List<DiamondGoodsBean>>("key_diamond_goods").post(cached)
            return
        }
        // Results are delivered on the main thread, so the posts and cache writes happen there.
        webApi.requestDiamondGoods(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<DiamondGoodsBean>>> {
                override fun onNext(t: ResponseBean<List<DiamondGoodsBean>>) {
                    if (t.isSuccess) {
                        goods = t.data
                        LiveEventBus.get<List<DiamondGoodsBean>>("key_diamond_goods").post(t.data)
                    } else {
                        LiveEventBus.get<String>("key_diamond_goods_error").post(t.message)
                    }
                }

                // Network errors also post on the error key, after BaseObserver's own handling in
                // super.onError.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    LiveEventBus.get<String>("key_diamond_goods_error").post(e.showCustomMsg)
                }
            })
    }
}

/*
 * Sends one recharge order to the server and reports the outcome through the event bus instead of
 * a return value. requestOrder turns its two arguments into a JSON body and sends it with the
 * login token on an io thread. The answer is handled on the main thread, so listeners on either
 * key are called there.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.PayBean
import com.pelrezo.interfaces.service.IChargeService
import com.pelrezo.interfaces.service.ILoginService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Recharge orders: the server makes the order (unpaid) and answers what the pay channel needs; that
 * goes out on "key_charge_order", a refusal's message on "key_charge_order_error".
 */
class ChargeServiceImpl(val context: Context) : IChargeService {
    /**
     * Both fields are lateinit, so reading one before it has been set throws
     * UninitializedPropertyAccessException; the init block passes this instance to
     * ComponentUtils.inject before any method can run.
     */
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService

    init {
        ComponentUtils.inject(this, context)
    }

    override fun requestOrder(productId: String, type: String) {
        // The arguments go out unchecked under the keys productId and payType; for example,
        // requestOrder("p1", "x") sends productId "p1" and payType "x".
        val body = JsonUtils.paramsMap2Json(mapOf("productId" to productId, "payType" to type))
        webApi.createOrder(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<PayBean>> {
                override fun onNext(t: ResponseBean<PayBean>) {
                    // A reply that arrives but is not successful counts as a server refusal, and
                    // its message is posted on the error key in place of a PayBean.
                    if (t.isSuccess) {
                        LiveEventBus.get<PayBean>("key_charge_order").post(t.data)
                    } else {
                        LiveEventBus.get<String>("key_charge_order_error").post(t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    // super.onError runs the interface's default handling first; listeners then
                    // get the readable text from showCustomMsg on the same key as a refusal.
                    super.onError(e)
                    LiveEventBus.get<String>("key_charge_order_error").post(e.showCustomMsg)
                }
            })
    }
}

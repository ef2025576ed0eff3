/*
 * Handles a pay request by reading the order id from the request payload, asking the server for
 * that order's state and toasting the outcome. Injection runs in init, so webApi and loginService
 * are set before payReq can be called. Without an order id, no request is made.
 */
package com.pelrezo.pelrezo.service

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ChargeBean
import com.pelrezo.interfaces.beans.pelrezo.PayBean
import com.pelrezo.interfaces.service.IAlipayService
import com.pelrezo.interfaces.service.ILoginService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.apache.log4j.Logger

/**
 * Alipay app payment. The Alipay SDK is not part of this build, so the payment can't be made: the
 * order stays unpaid, and after the attempt the order's state is read back from the server and told.
 */
class AlipayServiceImpl(val context: Context) : IAlipayService {
    companion object {
        private val logger = Logger.getLogger(AlipayServiceImpl::class.java)
    }

    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService

    init {
        ComponentUtils.inject(this, context)
    }

    override fun payReq(activity: Activity, payBean: PayBean) {
        // appPayRequest must be a Map with an orderId entry. Any other shape, or a missing entry,
        // gives null; a plain string payload, for example, ends in the same toast as a failed
        // check.
        val orderId = (payBean.appPayRequest as? Map<*, *>)?.get("orderId")?.toString()
        logger.info("no Alipay here: order $orderId not paid")
        if (orderId == null) {
            ToastUtils.showShort("支付未完成")
            return
        }
        webApi.getOrderStatus(loginService.token, orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ChargeBean>> {
                override fun onNext(t: ResponseBean<ChargeBean>) {
                    // Only a successful answer whose order status is exactly "done" gives the
                    // success toast. Any other status, a failure or an error gives the other
                    // toast.
                    ToastUtils.showShort(if (t.isSuccess && t.data.status == "done") "支付成功" else "支付未完成")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showShort("支付未完成")
                }
            })
    }
}

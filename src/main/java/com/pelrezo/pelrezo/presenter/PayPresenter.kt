/*
 * Listens on shared LiveEventBus keys and relays their events to the pay popup. The observers are
 * registered with observeForever, so no lifecycle removes them. onCreate adds all five, and
 * onDestroy must remove the same instances, or events would keep reaching this presenter after the
 * popup has gone. Orders arrive on a shared key, so the ordering flag decides whether an order
 * belongs to this popup.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.DiamondGoodsBean
import com.pelrezo.interfaces.beans.pelrezo.PayBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.IPayPresenter
import com.pelrezo.interfaces.service.IChargeService
import com.pelrezo.interfaces.service.IDiamondService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IWxService
import com.pelrezo.interfaces.view.IPayPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The pay popup (a short recharge offered where coins run out): the same goods, settings and order
 * as the recharge screen (see ChargePresenter).
 */
class PayPresenter : BasePresenter<IPayPopup>(), IPayPresenter {
    /**
     * Used only for the settings request.
     */
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService
    /**
     * Its goods arrive on key_diamond_goods, not as a return value.
     */
    @Inject
    lateinit var diamondService: IDiamondService
    /**
     * Its order result arrives on key_charge_order or key_charge_order_error.
     */
    @Inject
    lateinit var chargeService: IChargeService
    @Inject
    lateinit var wxService: IWxService

    /** Set while this popup's order is being made, so only this popup goes on to pay it. */
    private var ordering = false

    /**
     * The observers are kept in fields so that removeObserver gets the exact instances
     * observeForever registered; a new lambda would not match.
     */
    private val goodsChanged = Observer<List<DiamondGoodsBean>> { view.get()?.onGoodsChanged(it) }
    private val goodsError = Observer<String> { view.get()?.toast(it) }
    /**
     * The flag is cleared before the view is told, so one order gives one onStartPay. Orders that
     * arrive while the flag is off are ignored.
     */
    private val orderMade = Observer<PayBean> {
        if (ordering) {
            ordering = false
            view.get()?.onStartPay(it)
        }
    }
    /**
     * An order error is only shown when this popup asked for an order, and it clears the flag just
     * as a success does.
     */
    private val orderError = Observer<String> {
        if (ordering) {
            ordering = false
            view.get()?.onPayError(it)
        }
    }
    /**
     * Any info update on the key reaches the view, whoever caused it.
     */
    private val infoUpdated = Observer<Boolean> { view.get()?.onInfoUpdated() }

    override fun onCreate(params: Any?) {
        super.onCreate(params)
        // observeForever needs no LifecycleOwner, which is why the matching removals are done by
        // hand in onDestroy.
        LiveEventBus.get<List<DiamondGoodsBean>>("key_diamond_goods").observeForever(goodsChanged)
        LiveEventBus.get<String>("key_diamond_goods_error").observeForever(goodsError)
        LiveEventBus.get<PayBean>("key_charge_order").observeForever(orderMade)
        LiveEventBus.get<String>("key_charge_order_error").observeForever(orderError)
        LiveEventBus.get<Boolean>("key_info_updated").observeForever(infoUpdated)
    }

    override fun onDestroy(params: Any?) {
        LiveEventBus.get<List<DiamondGoodsBean>>("key_diamond_goods").removeObserver(goodsChanged)
        LiveEventBus.get<String>("key_diamond_goods_error").removeObserver(goodsError)
        LiveEventBus.get<PayBean>("key_charge_order").removeObserver(orderMade)
        LiveEventBus.get<String>("key_charge_order_error").removeObserver(orderError)
        LiveEventBus.get<Boolean>("key_info_updated").removeObserver(infoUpdated)
        // super.onDestroy runs last, after all five observers have been removed.
        super.onDestroy(params)
    }

    override fun requestDiamondGood(isRefresh: Boolean) {
        // A refresh passes false and any other call passes true.
        diamondService.getDiamondGoods(!isRefresh)
    }

    override fun requestSetting() {
        settings { success, response, message -> view.get()?.onSettingsResponse(success, response, message) }
    }

    /**
     * Gives the data only on success and null otherwise; an error gives false, null and the
     * error's text.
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

    override fun confirmCharge(payType: String, goods: DiamondGoodsBean) {
        // The flag is set before the request, so even a quick answer is taken as this popup's
        // order.
        ordering = true
        chargeService.requestOrder(goods.id, payType)
    }

    override fun loadWallet(): Float {
        // Returns 0 when the client has no wallet or no diamond count.
        return loginService.client.wallet?.diamondCount ?: 0f
    }

    override fun refreshClient() {
        loginService.refreshClient()
    }
}

/*
 * Reads and updates the prices the user charges. Both requests answer with a Setting and go
 * through answer. answer gives the view a success flag, the setting only on success, and a
 * message. An update sends the type and the price as a JSON body.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.Setting
import com.pelrezo.interfaces.presenter.IChargeSettingPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IChargeSettingActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The prices others pay for one's messages and calls: read, and set one of the offered prices.
 */
class ChargeSettingPresenter : BasePresenter<IChargeSettingActivity>(), IChargeSettingPresenter {
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var webApi: WebApi

    override fun getChargeSetting() {
        answer(webApi.getChargeSetting(loginService.token))
    }

    override fun updateChargeSetting(type: String, price: Int) {
        // The body is {"type": type, "price": price}, with the price as a number.
        val body = JsonUtils.paramsMap2Json(mapOf("type" to type, "price" to price))
        answer(webApi.updateChargeSetting(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body)))
    }

    /**
     * One handler serves both calls, so the callback does not tell the view whether the answer
     * came from a read or an update.
     */
    private fun answer(call: Observable<ResponseBean<Setting>>) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Setting>> {
                override fun onNext(t: ResponseBean<Setting>) {
                    view.get()?.onSettingResponse(t.isSuccess, if (t.isSuccess) t.data else null, t.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A network error arrives as a failure with no setting and the error's
                    // message.
                    view.get()?.onSettingResponse(false, null, e.showCustomMsg)
                }
            })
    }
}

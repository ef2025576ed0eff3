/*
 * Reads the server settings for the privacy popup, sending loginService's token. The call runs on
 * the io scheduler, and the answer comes back on the main thread. The popup hears back through
 * onSettingsResponse on both the answer path and the error path.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.ITipPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ITipPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The privacy popup: reads the addresses of the user agreement and the privacy policy.
 */
class TipPresenter : BasePresenter<ITipPopup>(), ITipPresenter {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    override fun getSettings() {
        webApi.getSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<SettingsResponse>> {
                override fun onNext(response: ResponseBean<SettingsResponse>) {
                    // The server's own success flag, data and message pass through unchanged; the
                    // popup decides what to show.
                    view.get()?.onSettingsResponse(response.isSuccess, response.data, response.message)
                }

                override fun onError(e: Throwable) {
                    // After BaseObserver's own handling, the failure is reported with no data and
                    // the exception's showCustomMsg text.
                    super.onError(e)
                    view.get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }
            })
    }
}

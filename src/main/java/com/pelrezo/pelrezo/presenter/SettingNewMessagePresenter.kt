/*
 * Reads and changes the user's new-message switch on the server through webApi, sending
 * loginService's token with each call. requestSkinSwitch fetches the current Setting, and
 * updateSetting posts the changed switches. Both hand their Observable to answer, which runs the
 * call on the io scheduler and delivers the result on the main thread. The screen hears back
 * through onSkinSwitchResponse on both the answer path and the error path, so it can update or
 * restore its switch in one place.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.Setting
import com.pelrezo.interfaces.presenter.ISettingNewMessagePresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ISettingNewMessageActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The user's new-message switch, kept by the server: read with requestSkinSwitch, changed with
 * updateSetting; both answer through onSkinSwitchResponse.
 */
class SettingNewMessagePresenter : BasePresenter<ISettingNewMessageActivity>(), ISettingNewMessagePresenter {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImService

    override fun requestSkinSwitch() {
        answer(webApi.getSetting(loginService.token))
    }

    override fun updateSetting(map: Map<String, Boolean>) {
        // JsonUtils.paramsMap2Json turns the map's keys and Boolean values into a JSON object,
        // which is sent as a UTF-8 JSON body. The reply's Setting reaches the screen just as a
        // read does.
        answer(webApi.updateSetting(loginService.token,
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(map))))
    }

    private fun answer(call: Observable<ResponseBean<Setting>>) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Setting>> {
                override fun onNext(t: ResponseBean<Setting>) {
                    // view.get() can be null once the screen is gone, and the answer is then
                    // dropped.
                    view.get()?.onSkinSwitchResponse(t.isSuccess, t.data, t.message)
                }

                override fun onError(e: Throwable) {
                    // super.onError lets BaseObserver do its shared handling first. The screen
                    // then gets a failure with no data and the exception's showCustomMsg text.
                    super.onError(e)
                    view.get()?.onSkinSwitchResponse(false, null, e.showCustomMsg)
                }
            })
    }
}

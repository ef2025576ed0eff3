/*
 * Fetches the mission list for the mission popup. requestMission sends the login token to WebApi
 * on an IO thread, then on the main thread signs each mission's logo URL through the OSS service
 * and hands total, incompleted and the list to IMissionPopup. onCreate and onDestroy each call the
 * base presenter first and then their observer hook. view.get() is null-checked in every callback,
 * so results that arrive after the popup is gone are dropped.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.MissionResponse
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IMissionPopup
import com.pelrezo.interfaces.presenter.IMissionPresenter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.apache.log4j.Logger

class MissionPresenter : BasePresenter<IMissionPopup>(), IMissionPresenter {
    companion object {
        private val logger = Logger.getLogger(MissionPresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    override fun onCreate(params: Any?) {
        super.onCreate(params)
        initObservers()
    }

    override fun onDestroy(params: Any?) {
        super.onDestroy(params)
        removeObservers()
    }

    private fun initObservers() {

    }

    private fun removeObservers() {

    }

    private fun requestMission() {
        webApi.requestMission(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<MissionResponse>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // A failure code shows response.message as a toast. A transport error adds nothing
                // to BaseObserver's handling, so the popup gets no callback.
                override fun onNext(response: ResponseBean<MissionResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val list = response.data.tasks
                        for (mission in list) {
                            // A null logo URL is signed as an empty string, and the bean is
                            // changed in place.
                            mission.logo_url = ossService.signImageUrl(mission.logo_url ?: "")
                        }
                        view.get()?.onMissionResponse(
                            response.data.total,
                            response.data.incompleted,
                            list
                        )
                    } else {
                        view.get()?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }
}

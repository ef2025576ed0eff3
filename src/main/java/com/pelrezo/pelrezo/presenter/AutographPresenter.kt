/*
 * Sends profile changes for the signed-in user and reports the outcome to the view. updateProfile
 * turns a key/value map into a JSON body and posts it with the login token. The view gets a toast
 * either way and updateSuccess only when the server accepts the change.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.presenter.IAutographPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IAutographActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject

class AutographPresenter : BasePresenter<IAutographActivity>(), IAutographPresenter {
    companion object {
        private val logger: Logger = Logger.getLogger(AutographPresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImService
    /**
     * The cast requires the attached view to be a LifecycleOwner; if view is null or not a
     * LifecycleOwner, the cast throws during onCreate.
     */
    private fun initObservers() {
        val owner = view?.get() as LifecycleOwner
    }

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }


    /**
     * Only the token is sent with the request; the map's keys and values are serialized as given
     * by JsonUtils.paramsMap2Json.
     */
    override fun updateProfile(map: Map<String, Any?>) {
        val token = loginService.getToken()
        // Even though observeOn comes before subscribeOn, the request still runs on io and onNext
        // still runs on the main thread. This is because subscribeOn affects the upstream
        // subscription wherever it appears.
        webApi.updateProfile(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<ResponseBean<Any>> {
                    override fun onNext(response: ResponseBean<Any>) {
                        logger.info(response)
                        if (response.isSuccess) {
                            view?.get()?.toast("设置成功")
                            // Called after the success toast, so the view can close or refresh
                            // once the change is stored.
                            view?.get()?.updateSuccess()
                        } else {
                            view?.get()?.toast(response.message)
                        }
                    }
                })
    }
}

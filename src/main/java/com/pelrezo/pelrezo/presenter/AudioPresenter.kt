/*
 * Loads and replaces the signed-in user's voice recording. requestAudio fetches the user's fodder
 * record with the stored token and user id, passes its voice key through ossService.signImageUrl
 * and gives the result to the view. updateAudio uploads a local file under a per-user key, writes
 * that key into the fodder record with putFodder and, if the server accepts it, calls requestAudio
 * again so the view gets the new URL. Requests are subscribed on the io scheduler and their
 * results arrive on the Android main thread.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.FodderBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IAudioPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IAudioActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.pelrezo.base.utils.FileUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject

class AudioPresenter : BasePresenter<IAudioActivity>(), IAudioPresenter {
    companion object {
        private val logger = Logger.getLogger(AudioPresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var webApi: WebApi

    /**
     * Every view call is guarded with view?.get(), so a response that arrives after the view is
     * gone is dropped.
     */
    override fun requestAudio() {
        webApi.getFodders(loginService.getToken(), loginService.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<FodderBean>> {
                    override fun onNext(response: ResponseBean<FodderBean>) {
                        super.onNext(response)
                        if (response.isSuccess) {
                            val data = response.data
                            // A missing record or a blank voice key returns without calling the
                            // view, so the view keeps whatever it showed before.
                            if (data == null || data.voice.isNullOrBlank()) return
                            // The elvis fallback only satisfies nullability, because a null or
                            // blank key has already returned above.
                            var url = ossService.signImageUrl(data.voice
                                ?: "")
                            view?.get()?.onAudioResponse(url)
                        } else {
                            view?.get()?.toast(response.message)

                        }
                    }
                })
    }

    override fun updateAudio(path: String) {
        val extName:String = FileUtils.getExtension(path)
        // The key is built from the user id and the current time, e.g. user id "42" gives
        // "42/audio/" + millis + extName, so each upload gets a new key rather than overwriting
        // the last one.
        val folder = loginService.getUserId() + "/audio/"
        val fileName = folder+System.currentTimeMillis()+extName
        this.ossService.asyncPutImage(this.loginService.getUserId(), this.loginService.getToken(), fileName, path, object :
                ICallback<Boolean> {
            override fun onSuccess(uploaded: Boolean) {
                if(uploaded) {
                    // The fodder update body is a one-field JSON object whose voice value is the
                    // same key that was just uploaded.
                    var jsonStr:String? = "{\"voice\":\""+fileName+"\"}"

                    this@AudioPresenter.webApi.putFodder(this@AudioPresenter.loginService.getToken(), this@AudioPresenter.loginService.getUserId(),
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<Any?>> {
                                override fun onNext(t: ResponseBean<Any?>) {
                                    super.onNext(t)
                                    // Loading is hidden for any server answer, success or failure,
                                    // before the result is checked.
                                    this@AudioPresenter.view?.get()?.hideLoading()
                                    if(t.isSuccess) {
                                        // The record is fetched again so the view receives a URL
                                        // for the new key instead of building one here.
                                        this@AudioPresenter.requestAudio()
                                        this@AudioPresenter.view?.get()?.toast("已上传")
                                    }else{
                                        this@AudioPresenter.view?.get()?.toast(t.message)
                                    }
                                }
                            })
                }
            }

            // Upload failures end the loading state and are shown to the user.
            override fun onError(error: Exception) {
                logger.error("audio upload failed", error)
                this@AudioPresenter.view?.get()?.hideLoading()
                // Falls back to toString() when the exception carries no message, so the toast is
                // never given null.
                this@AudioPresenter.view?.get()?.toast(error.message ?: error.toString())
            }
        })
    }
}

/*
 * Uploads a recorded voice file to object storage and then stores its storage name and duration on
 * the user's profile. addVoiceSignature chains the two steps: updateClient is called only after
 * ossService reports a true result. The reply to updateClient is logged and shown to the view.
 * Upload errors are shown as toasts, while a false upload result ends with no message.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IVoiceSignaturePresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IVoiceSignatureActivity
import com.pelrezo.base.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.pelrezo.base.utils.FileUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger

open class VoiceSignaturePresenter : BasePresenter<IVoiceSignatureActivity>(), IVoiceSignaturePresenter {

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    companion object {
        /**
         * Records each updateClient reply.
         */
        private val logger = Logger.getLogger(VoiceSignaturePresenter::class.java)
    }

    /**
     * Casts the view to LifecycleOwner, so it throws if the view is absent or is not a
     * LifecycleOwner.
     */
    private fun initObservers() {
        // The view has to be a lifecycle owner
        val owner = view.get() as LifecycleOwner
    }

    override fun onCreate(bundle: Any?) {
        super.onCreate(bundle)
        initObservers()
    }

    override fun getSignature() {

    }

    override fun addVoiceSignature(voice: String, duration: Int) {
        // A blank path returns with no upload.
        if (voice.isBlank()) {
            return
        }
        val suffix = FileUtils.getExtension(voice)
        // The storage name is userId, then "/audio/", then the current time in milliseconds, then
        // the suffix appended directly. For example, user 42 gives 42/audio/<millis><suffix>, so
        // repeat uploads get different names unless they fall in the same millisecond.
        val name = loginService.userId + "/audio/" + System.currentTimeMillis() + suffix
        // The local file at voice is uploaded under name through asyncPutImage, even though it is
        // audio.
        ossService.asyncPutImage(loginService.userId, loginService.token, name, voice, object : ICallback<Boolean> {
            override fun onSuccess(result : Boolean) {
              if (result){
                  // The profile stores the storage name, not the local path, along with the
                  // duration.
                  val map = mutableMapOf(
                      "voice" to name
                      ,"voice_duration" to duration
                  )
                  // This runs inside the upload callback, so the profile update starts only after
                  // a successful upload.
                  webApi.updateClient(loginService.token,loginService.userId ,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JsonUtils.paramsMap2Json(map)))
                      .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                      .subscribe(object : BaseObserver<ResponseBean<Any?>> {
                          override fun onNext(response: ResponseBean<Any?>) {
                              logger.info(response)
                              if (response.isSuccess) {
                                  // On success the view gets the toast first and then
                                  // onVoiceSignatureResponse, and each is skipped if the view is
                                  // gone.
                                  view.get()?.let {
                                      it.toast("上传成功")
                                  }
                                  view.get()?.let {
                                      it.onVoiceSignatureResponse()
                                  }
                              } else {
                                  view.get()?.let {
                                      it.toast(response.message)
                                  }
                              }
                          }
                      })
              }
            }

            // Upload failures are shown as the exception's toString text.
            override fun onError(e: Exception) {
                view.get()?.let {
                    it.toast(e.toString())
                }
            }

        })
    }
}

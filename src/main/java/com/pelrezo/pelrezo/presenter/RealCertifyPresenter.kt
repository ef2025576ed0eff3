/*
 * Runs a real-identity certification flow by uploading a photo, compressing and uploading a video,
 * and then submitting both storage keys to the web API. The view is reached through view.get(), so
 * each callback is skipped if no view is attached. The photo and video uploads each report an
 * object key back to the view, and uploadPhotoAndVideo takes those two keys. The public
 * uploadVideo first compresses the clip into the configured cache directory, and on success passes
 * the compressed file to the private uploadVideo.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IRealCertifyPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IRealCertifyActivity
import com.luck.picture.lib.entity.LocalMedia
import com.pelrezo.interfaces.base.IConfigService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.utils.videocompressor.VideoCompress
import com.pelrezo.base.utils.FileUtils
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import java.io.File
import java.util.HashMap
import javax.inject.Inject

class RealCertifyPresenter : BasePresenter<IRealCertifyActivity>(), IRealCertifyPresenter {
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var configService: IConfigService

    companion object {
        private val logger = Logger.getLogger(RealCertifyPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)

        initObservers()
    }

    private fun initObservers() {
        val owner = view.get() as LifecycleOwner
    }

    override fun uploadPhoto(path: String) {
        val extension = FileUtils.getExtension(path)
        // The key joins the user id, "/verification/photo/", the current time in milliseconds and
        // the extension with no separator. For example, user "42" at time 1000 with extension
        // ".jpg" gives "42/verification/photo/1000.jpg".
        val objectKey = loginService.getUserId() + "/verification/photo/" + System.currentTimeMillis() + extension
        ossService.asyncPutImage(loginService.getUserId(), loginService.getToken(), objectKey, path, object : ICallback<Boolean> {
            override fun onSuccess(success: Boolean) {
                if (success) {
                    // On success the view gets the storage key, not the local path, because the
                    // key is what uploadPhotoAndVideo later submits.
                    view.get()?.onImageRegistered(true, objectKey, "")
                } else {
                    // A false result and a thrown exception both report an empty key. Only the
                    // message differs: a fixed text here, and the exception's toString below.
                    view.get()?.onImageRegistered(false, "", "oss上传失败")
                }
            }

            override fun onError(error: Exception) {
                view.get()?.onImageRegistered(false, "", error.toString())
            }
        })
    }

    override fun uploadPhotoAndVideo(photoObjectKey: String, videoObjectKey: String) {
        // Both status fields are sent as 0 alongside the keys. Gson turns this map into the JSON
        // request body.
        val hashMap = HashMap<String, Any>()
        hashMap["photoStatus"] = 0
        hashMap["photo"] = photoObjectKey
        hashMap["videoStatus"] = 0
        hashMap["video"] = videoObjectKey
        val json = Gson().toJson(hashMap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json)
        // The request runs on the IO scheduler, and results are observed on the Android main
        // thread so the view callbacks run on the UI thread.
        webApi.uploadPhotoAndVideo(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<Any>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        // The client is refreshed before the view hears of success.
                        loginService.refreshClient()
                        view.get()?.onPhotoVideoComplete(true, "提交成功")
                    } else {
                        view.get()?.onPhotoVideoComplete(false, response.message)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Network or parsing failures reach the view with the text from showCustomMsg
                    // instead of a server message.
                    view.get()?.onPhotoVideoComplete(false, e.showCustomMsg)
                }
            })
    }

    override fun uploadVideo(context: Context, media: LocalMedia) {
        var cameraPath = media.realPath
        var videoCachePath = configService.getCacheVideo()
        // The cache directory is created if it is missing, so the compressor has somewhere to
        // write its output.
        val mediaStorageDir = File(configService.getCacheVideo())
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        val fileName = media.fileName
        // The compressed file keeps the source media's file name inside the cache directory.
        val savePath = "$videoCachePath/$fileName"
        // onZipping fires before compression starts, and onZippingComplete follows with true on
        // success or false on failure.
        view.get()?.onZipping()
        VideoCompress.compressVideo(context, cameraPath, savePath, object : VideoCompress.CompressListener {
            override fun onStart() {

            }

            override fun onSuccess() {
                logger.info("onSuccess")
                view.get()?.onZippingComplete(true)
                // The upload uses the compressed file at savePath, not the original camera path.
                uploadVideo(savePath)
            }

            override fun onFail() {
                logger.info("onFail")
                view.get()?.onZippingComplete(false)
                view.get()?.toast("视频压缩失败，请重新上传")
            }

            override fun onProgress(percent: Float) {
                logger.info("onProgress: $percent")
            }
        })
    }

    /**
     * Works like uploadPhoto but uses the video folder and asyncPutVideo, and reports through
     * onVideoRegistered.
     */
    private fun uploadVideo(path: String) {
        val extension = FileUtils.getExtension(path)
        val objectKey = loginService.getUserId() + "/verification/video/" + System.currentTimeMillis() + extension
        ossService.asyncPutVideo(loginService.getUserId(), loginService.getToken(), objectKey, path, object : ICallback<Boolean> {
            override fun onSuccess(success: Boolean) {
                if (success) {
                    view.get()?.onVideoRegistered(true, objectKey, "")
                } else {
                    view.get()?.onVideoRegistered(false, "", "oss上传失败")
                }
            }

            override fun onError(error: Exception) {
                view.get()?.onVideoRegistered(false, "", error.toString())
            }
        })
    }

}

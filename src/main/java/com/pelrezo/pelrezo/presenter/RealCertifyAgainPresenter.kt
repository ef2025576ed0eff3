/*
 * Handles recertification as steps that the view sequences. uploadPhoto and uploadVideo put files
 * to OSS and hand back their object keys, and uploadPhotoAndVideo then submits the photo and video
 * to the server together. uploadVideo first compresses the chosen video into the configured video
 * cache and uploads only the compressed copy. uploadAvatar chains an OSS put with a profile
 * update, so the profile changes only after the file is stored. getCertifyUrl turns a stored key
 * into a signed address without any request.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.FileUtils
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.base.IConfigService
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IRealCertifyAgainPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IRealCertifyAgainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.utils.videocompressor.VideoCompress
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

/**
 * Presenter for certifying again after a refusal: the parts that passed keep their object keys,
 * the others are uploaded anew (photo and video to OSS, then submitted together); a new avatar is
 * uploaded and saved to the profile at once.
 */
class RealCertifyAgainPresenter : BasePresenter<IRealCertifyAgainActivity>(), IRealCertifyAgainPresenter {
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var configService: IConfigService

    /**
     * Wraps a map as a JSON request body; the submission and the avatar's profile update share it.
     */
    private fun json(map: Map<String, Any>) =
        RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(map))

    override fun uploadPhoto(path: String) {
        // The key is userId + "/verification/photo/" + current milliseconds + the file's
        // extension. The time stamp keeps successive uploads by the same user on different keys.
        val objectKey = loginService.userId + "/verification/photo/" + System.currentTimeMillis() + FileUtils.getExtension(path)
        ossService.asyncPutImage(loginService.userId, loginService.token, objectKey, path, object : ICallback<Boolean> {
            override fun onSuccess(success: Boolean) {
                // Success hands the key to the view for the later submission; a false result
                // reports an empty key with a fixed message.
                if (success) view.get()?.onImageRegistered(true, objectKey, "") else view.get()?.onImageRegistered(false, "", "oss上传失败")
            }

            override fun onError(error: Exception) {
                // An exception is reported with its toString as the message.
                view.get()?.onImageRegistered(false, "", error.toString())
            }
        })
    }

    override fun uploadVideo(context: Context, media: LocalMedia) {
        // The cache folder is created if missing, before the compressor writes into it.
        val dir = File(configService.getCacheVideo())
        if (!dir.exists()) dir.mkdirs()
        // The compressed output keeps the picked file's name inside the cache folder.
        val savePath = configService.getCacheVideo() + "/" + media.fileName
        // onZipping is sent before compression starts, and onZippingComplete ends it on success
        // and on failure alike.
        view.get()?.onZipping()
        VideoCompress.compressVideo(context, media.realPath, savePath, object : VideoCompress.CompressListener {
            override fun onStart() {}

            override fun onSuccess() {
                view.get()?.onZippingComplete(true)
                // Only the compressed file at savePath is uploaded, through the private overload
                // that takes a path.
                uploadVideo(savePath)
            }

            override fun onFail() {
                view.get()?.onZippingComplete(false)
                view.get()?.toast("视频压缩失败，请重新上传")
            }

            override fun onProgress(percent: Float) {}
        })
    }

    private fun uploadVideo(path: String) {
        // Same key scheme as photos, under "/verification/video/", reported through
        // onVideoRegistered instead.
        val objectKey = loginService.userId + "/verification/video/" + System.currentTimeMillis() + FileUtils.getExtension(path)
        ossService.asyncPutVideo(loginService.userId, loginService.token, objectKey, path, object : ICallback<Boolean> {
            override fun onSuccess(success: Boolean) {
                if (success) view.get()?.onVideoRegistered(true, objectKey, "") else view.get()?.onVideoRegistered(false, "", "oss上传失败")
            }

            override fun onError(error: Exception) {
                view.get()?.onVideoRegistered(false, "", error.toString())
            }
        })
    }

    override fun uploadPhotoAndVideo(path1: String, path2: String) {
        // path1 is sent as photo and path2 as video, each with status 0.
        val body = json(mapOf("photoStatus" to 0, "photo" to path1, "videoStatus" to 0, "video" to path2))
        webApi.uploadPhotoAndVideo(loginService.token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    if (response.isSuccess) {
                        // On success the cached client is refreshed before the view hears of it; a
                        // refusal or a failure goes to onUploadError instead.
                        loginService.refreshClient()
                        view.get()?.onPhotoVideoComplete(true, "提交成功")
                    } else {
                        view.get()?.onUploadError(false, response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onUploadError(false, e.showCustomMsg)
                }
            })
    }

    override fun uploadAvatar(file: File) {
        // Avatar keys go under userId + "/avatar/" with the same milliseconds-and-extension
        // suffix.
        val objectKey = loginService.userId + "/avatar/" + System.currentTimeMillis() + FileUtils.getExtension(file.path)
        ossService.asyncPutImage(loginService.userId, loginService.token, objectKey, file.path, object : ICallback<Boolean> {
            override fun onSuccess(success: Boolean) {
                // A false put stops here, so the profile is not pointed at a key that was not
                // stored.
                if (!success) {
                    view.get()?.onUploadError(false, "oss上传失败")
                    return
                }
                // The profile update carries only the new avatar key.
                webApi.updateProfile(loginService.token, json(mapOf("avatar" to objectKey)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<ResponseBean<Any>> {
                        override fun onNext(response: ResponseBean<Any>) {
                            if (response.isSuccess) {
                                // A successful profile save refreshes the cached client, hides
                                // loading and confirms with a toast; a refused save goes to
                                // onUploadError.
                                loginService.refreshClient()
                                view.get()?.hideLoading()
                                view.get()?.toast("头像上传成功")
                            } else {
                                view.get()?.onUploadError(false, response.message)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            view.get()?.onUploadError(false, e.showCustomMsg)
                        }
                    })
            }

            override fun onError(error: Exception) {
                // OSS exceptions report through onUploadError with their toString, like the other
                // failures here.
                view.get()?.onUploadError(false, error.toString())
            }
        })
    }

    override fun getCertifyUrl(id: String): String = ossService.signImageUrl(id)
}

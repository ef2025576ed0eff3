/*
 * Turns the picked media into a chain of object-storage uploads and then one post request.
 * postMoment chooses a path for each item and decides between a picture post and a video post. It
 * then hands the paths to upload, which stores one file at a time and adds each object key to a
 * shared list. When that list is complete, the keys are packed into a JSON body for
 * webApi.postMoment. The view hears onZipping, onZippingComplete and onUploadMoment before any
 * upload starts, and it is finally told through uploadComplete, either from a failed upload or
 * from the post's answer.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IMomentPostPresenter
import com.pelrezo.interfaces.base.IConfigService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IMomentPostActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject
import kotlin.random.Random

/**
 * Posts a moment: the picked pictures (compressed copies when the picker made them) or the video
 * go to object storage one after another under <userId>/moment/, then the text and the object
 * keys go to the server.
 */
class MomentPostPresenter : BasePresenter<IMomentPostActivity>(), IMomentPostPresenter {

    /**
     * Supplies the user id that starts each object key, and the token that goes with every upload
     * and with the post.
     */
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    /**
     * Stores each file, and its callback decides whether upload goes on to the next file or stops.
     */
    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var configService: IConfigService

    override fun postMoment(context: Context, content: CharSequence, photoList: List<LocalMedia>, showLocation: Boolean) {
        view.get()?.onZipping()
        // The compressed copy is used when compressPath holds a path; when it is null or empty,
        // realPath is uploaded instead.
        val files = photoList.map { if (it.compressPath.isNullOrEmpty()) it.realPath else it.compressPath }
        // One video anywhere in the list makes the whole post a video post, so every file then
        // gets a .mp4 key and goes through asyncPutVideo.
        val video = photoList.any { it.mimeType?.startsWith("video") == true }
        view.get()?.onZippingComplete()
        view.get()?.onUploadMoment()
        // The key list starts empty and upload fills it in file order, so keys[i] belongs to
        // files[i]; with an empty photoList, upload calls back at once with no keys.
        upload(files, video, ArrayList()) { keys ->
            val map = mapOf(
                "content" to content.toString().trim(),
                "images" to if (video) "" else keys.joinToString(","),
                "video" to if (video) keys.first() else "",
                "showLocation" to showLocation
            )
            // The JSON holds the trimmed text and the comma-joined keys under images for a picture
            // post, or the first key under video for a video post. The other of the two fields is
            // an empty string.
            webApi.postMoment(loginService.token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<String>> {
                    override fun onNext(response: ResponseBean<String>) {
                        // On success the view gets a fixed success text instead of the server's
                        // message.
                        view.get()?.uploadComplete(response.isSuccess, if (response.isSuccess) "发布成功" else response.message)
                    }

                    override fun onError(e: Throwable) {
                        // BaseObserver's own error handling runs first, and then the view is told
                        // of the failure with the error's text.
                        super.onError(e)
                        view.get()?.uploadComplete(false, e.showCustomMsg)
                    }
                })
        }
    }

    /**
     * keys.size is the index of the next file, because a key is only added after its upload has
     * succeeded. With three files, the calls see sizes 0, 1 and 2 and start uploads; the fourth
     * call sees size 3 and calls done. A failure ends the chain without a retry, and the post is
     * never sent.
     */
    private fun upload(files: List<String>, video: Boolean, keys: MutableList<String>, done: (List<String>) -> Unit) {
        if (keys.size == files.size) {
            done(keys)
            return
        }
        val path = files[keys.size]
        // The key is <userId>/moment/<millis>_<random below 100000> plus .jpg or .mp4. The
        // extension follows the video flag, not the file itself.
        val key = "${loginService.userId}/moment/${System.currentTimeMillis()}_${Random.nextInt(100000)}${if (video) ".mp4" else ".jpg"}"
        val callback = object : ICallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                keys.add(key)
                // Recursing from the success callback means each upload starts only after the one
                // before it has succeeded.
                upload(files, video, keys, done)
            }

            override fun onError(error: Exception) {
                // A failed upload ends the attempt, and the view gets a fixed prefix followed by
                // the error's text.
                view.get()?.uploadComplete(false, "上传失败：" + error.showCustomMsg)
            }
        }
        if (video) ossService.asyncPutVideo(loginService.userId, loginService.token, key, path, callback)
        else ossService.asyncPutImage(loginService.userId, loginService.token, key, path, callback)
    }
}

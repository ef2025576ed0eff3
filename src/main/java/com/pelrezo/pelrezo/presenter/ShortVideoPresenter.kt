/*
 * Manages a user's short videos: storing a cover and a video through ossService, registering both
 * keys with the server, and loading, paging and deleting the list. The storage keys come back to
 * the screen through onImageUploadComplete and onVideoUploadComplete, and the screen passes them
 * to uploadCoverAndVideo. targetId and pageId are the listing state shared by getShortVideo,
 * getMoreShortVideo and request. A first load resets the page to 1, each more-load moves it on,
 * and a transport error steps it back. A successful upload or deletion reloads the first page.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.FileUtils
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.base.IConfigService
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IShortVideoPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IShortVideoActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * A user's short videos. An upload stores the cover, then the video (under
 * "<userId>/cover|video/<millis><ext>"), then adds both keys with the duration; the list then
 * reloads. Lists come PAGE_SIZE at a time with the addresses signed.
 */
class ShortVideoPresenter : BasePresenter<IShortVideoActivity>(), IShortVideoPresenter {
    companion object {
        const val PAGE_SIZE = 20
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var configService: IConfigService

    @Inject
    lateinit var webApi: WebApi

    /**
     * The user whose videos were last requested; a deletion reloads this user's list.
     */
    private var targetId = ""
    /**
     * The 1-based page of the last list request. getShortVideo and getMoreShortVideo set it, and
     * request reads it.
     */
    private var pageId = 1

    private fun body(map: Map<String, Any?>): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map))
    }

    /**
     * Joins the user id, the kind folder, the current time in milliseconds and
     * FileUtils.getExtension of the name. Two uploads of the same file therefore get different
     * keys. For example, user 42 uploading a.jpg at 5000 ms gets "42/cover/5000" followed by the
     * extension returned for a.jpg.
     */
    private fun key(kind: String, name: String): String {
        return loginService.userId + "/" + kind + "/" + System.currentTimeMillis() + FileUtils.getExtension(name)
    }

    override fun uploadPhoto(filePath: String) {
        val key = key("cover", filePath)
        // The key is computed before the upload and captured, so the callback reports the key the
        // file was stored under. On an exception an empty key is reported instead.
        ossService.asyncPutImage(loginService.userId, loginService.token, key, filePath, object : ICallback<Boolean> {
            override fun onSuccess(t: Boolean) {
                // A false result from the storage service also counts as a failure. It is reported
                // with a fixed text but no toast, while an exception is also toasted.
                view.get()?.onImageUploadComplete(t, key, if (t) "" else "封面上传失败")
            }

            override fun onError(e: Exception) {
                view.get()?.onImageUploadComplete(false, "", e.showCustomMsg)
                view.get()?.toast("封面上传失败：" + e.showCustomMsg)
            }
        })
    }

    /**
     * The screen passes the video's path, its file name and its size.
     */
    override fun uploadShortVideo(context: Context, path: String, fileName: String, size: Long) {
        // The key's extension comes from the file name, or from the path when the screen passes an
        // empty name.
        val key = key("video", fileName.ifEmpty { path })
        ossService.asyncPutVideo(loginService.userId, loginService.token, key, path, object : ICallback<Boolean> {
            override fun onSuccess(t: Boolean) {
                view.get()?.onVideoUploadComplete(t, key, if (t) "" else "视频上传失败")
            }

            override fun onError(e: Exception) {
                view.get()?.onVideoUploadComplete(false, "", e.showCustomMsg)
                view.get()?.toast("视频上传失败：" + e.showCustomMsg)
            }
        })
    }

    /**
     * duration is in milliseconds.
     */
    override fun uploadCoverAndVideo(coverPath: String, videoPath: String, duration: Long) {
        // duration is sent in whole seconds. Integer division drops the remainder, so 61999 ms
        // becomes 61.
        webApi.uploadShortVideo(loginService.token, body(mapOf("cover" to coverPath, "video" to videoPath, "duration" to duration / 1000)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    view.get()?.onUploadComplete(response.isSuccess, if (response.isSuccess) "上传成功" else response.message)
                    // After a successful upload, the first page of the current user's own videos
                    // is reloaded, which also resets pageId to 1 and targetId to that user.
                    if (response.isSuccess) getShortVideo(loginService.userId, "")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.onUploadComplete(false, e.showCustomMsg)
                }
            })
    }

    /**
     * The screen passes the user whose videos it shows; the second argument is not used.
     */
    override fun getShortVideo(targetId: String, lastId: String) {
        this.targetId = targetId
        pageId = 1
        request { view.get()?.onShortVideoResponse(it) }
    }

    override fun getMoreShortVideo(targetId: String, lastId: String) {
        this.targetId = targetId
        // The page moves on before the request. If the request errors, request steps it back so
        // the next try asks for the same page.
        pageId++
        request { view.get()?.onMoreShortVideoResponse(it) }
    }

    private fun request(onLoaded: (MutableList<ShortVideoBean.ShortVideo>) -> Unit) {
        webApi.getShortVideo(loginService.token, targetId, pageId, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<ShortVideoBean.ShortVideo>>> {
                override fun onNext(response: ResponseBean<List<ShortVideoBean.ShortVideo>>) {
                    if (!response.isSuccess) {
                        view.get()?.toast(response.message)
                        return
                    }
                    // A missing list becomes empty. Each item's url and cover are replaced by
                    // signed addresses before the screen gets them, and a missing url or cover is
                    // signed as an empty key.
                    val list = (response.data ?: emptyList()).toMutableList()
                    list.forEach {
                        it.url = ossService.signImageUrl(it.url ?: "")
                        it.cover = ossService.signImageUrl(it.cover ?: "")
                    }
                    onLoaded(list)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only a transport error rolls the page back; a refused answer leaves pageId
                    // where it is. The guard keeps pageId from dropping below 1.
                    if (pageId > 1) pageId--
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun deleteShortVideo(itemId: String) {
        webApi.deleteShortVideo(loginService.token, body(mapOf("videoId" to itemId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    if (response.isSuccess) {
                        view.get()?.toast("删除成功")
                        // After a delete, the list of the last target user is reloaded from the
                        // first page.
                        getShortVideo(targetId, "")
                    } else {
                        view.get()?.toast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }
}

/*
 * Loads, adds to and deletes from a user's photo album through WebApi with the login token.
 * uploadAlbum stores the chosen files through ossService one at a time, each upload started from
 * the previous one's success callback, and collects their keys. Only after the last file does
 * addAlbum send all keys in one request and then reload the current user's album. getAlbum records
 * the user it loads in targetId, and deleteAlbum reloads that user after a successful delete.
 * Server replies are handled on the main thread and reported through view, which may already be
 * gone.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.FileUtils
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.AlbumBean
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.presenter.IAlbumPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IAlbumActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * A user's album. New photos are uploaded one after another under "<userId>/album/<millis><ext>";
 * once all are stored their keys are added to the album in one call and the album is read again.
 */
class AlbumPresenter : BasePresenter<IAlbumActivity>(), IAlbumPresenter {
    companion object {
        /**
         * Page size for getAlbum, which asks only for page 1.
         */
        const val PAGE_SIZE = 50
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var webApi: WebApi

    /**
     * The user whose album was last requested; deleteAlbum reloads this one.
     */
    private var targetId = ""

    /**
     * Wraps the map serialised by JsonUtils as a UTF-8 JSON request body.
     */
    private fun body(map: Map<String, Any?>): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map))
    }

    override fun getAlbum(targetId: String) {
        this.targetId = targetId
        webApi.getAlbum(loginService.token, targetId, PAGE_SIZE, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<AlbumBean>> {
                override fun onNext(response: ResponseBean<AlbumBean>) {
                    // Hides loading on every reply, which also closes the upload dialog when an
                    // upload ends in this reload.
                    view.get()?.hideLoading()
                    if (!response.isSuccess) {
                        view.get()?.toast(response.message)
                        return
                    }
                    // A missing list shows an empty album. Each entry's url is signed through
                    // ossService, with a null url signed as an empty string.
                    val list = response.data?.list ?: emptyList()
                    view.get()?.onAlbumUpdate(list.map {
                        CoverBean(it.id, it.url, ossService.signImageUrl(it.url ?: ""), null, it.status, false, false)
                    })
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.hideLoading()
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun uploadAlbum(paths: List<String>) {
        // An empty list returns before loading is shown, so there is nothing left to hide.
        if (paths.isEmpty()) return
        view.get()?.showLoading("正在上传..")
        // Starts at index 0 with an empty key list; e.g. three paths upload indices 0, 1 and 2,
        // and then the call with index 3 equals paths.size and hands the three keys to addAlbum.
        upload(paths, 0, mutableListOf())
    }

    private fun upload(paths: List<String>, index: Int, keys: MutableList<String>) {
        if (index == paths.size) {
            addAlbum(keys)
            return
        }
        val path = paths[index]
        // Keys look like <userId>/album/<millis>_<index><extension>; the index keeps keys of one
        // batch apart even within the same millisecond.
        val key = loginService.userId + "/album/" + System.currentTimeMillis() + "_" + index + FileUtils.getExtension(path)
        ossService.asyncPutImage(loginService.userId, loginService.token, key, path, object : ICallback<Boolean> {
            override fun onSuccess(t: Boolean) {
                // A false result goes to this callback's own onError and ends the chain, so keys
                // stored in earlier steps are never sent to addAlbum.
                if (!t) {
                    onError(Exception("照片上传失败"))
                    return
                }
                keys.add(key)
                // The next upload starts only here, so files go one after another in the order
                // given and the keys keep that order.
                upload(paths, index + 1, keys)
            }

            // Any failure hides the loading shown by uploadAlbum and stops the batch.
            override fun onError(e: Exception) {
                view.get()?.hideLoading()
                view.get()?.onUploadError(e.showCustomMsg)
            }
        })
    }

    private fun addAlbum(keys: List<String>) {
        webApi.addAlbum(loginService.token, body(mapOf("urls" to keys)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    if (response.isSuccess) {
                        view.get()?.toast("上传成功")
                        // Loading stays open until getAlbum's reply hides it; this also resets
                        // targetId to the current user.
                        getAlbum(loginService.userId)
                    } else {
                        view.get()?.hideLoading()
                        view.get()?.onUploadError(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.hideLoading()
                    view.get()?.onUploadError(e.showCustomMsg)
                }
            })
    }

    override fun deleteAlbum(albumId: String) {
        webApi.deleteAlbum(loginService.token, body(mapOf("albumId" to albumId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    if (response.isSuccess) {
                        view.get()?.toast("删除成功")
                        // Reloads whichever user getAlbum last loaded, not necessarily the current
                        // user.
                        getAlbum(targetId)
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

package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.service.IOssService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * One web API call of the home and discovery presenters: runs on the io thread and answers on the
 * main thread with the data of a success, else with the server's message (or the error's text).
 */
internal fun <T> Observable<ResponseBean<T>>.fetch(fail: (String) -> Unit, ok: (T?) -> Unit) {
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseObserver<ResponseBean<T>> {
            override fun onNext(t: ResponseBean<T>) {
                if (t.isSuccess) ok(t.data) else fail(t.message)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                fail(e.showCustomMsg)
            }
        })
}

/** A JSON request body of the pairs. */
internal fun jsonBody(vararg pairs: Pair<String, Any?>): RequestBody =
    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(mapOf(*pairs)))

/** The address of a stored object key (a key that is empty or already an address stays as it is). */
internal fun IOssService.sign(key: String?): String? = if (key.isNullOrEmpty()) key else signImageUrl(key)

/** Turns the media keys of users from the server into addresses the screens can load. */
internal fun IOssService.signClients(list: List<ClientBean>?): List<ClientBean> {
    list ?: return emptyList()
    for (c in list) {
        c.avatar = sign(c.avatar)
        c.voice = sign(c.voice)
        c.shortVideo = sign(c.shortVideo)
        c.albums = c.albums?.map { sign(it) ?: "" }
    }
    return list
}

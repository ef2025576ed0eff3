package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.interfaces.beans.base.ResponseBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One web API call of the message screens' presenters: runs on the io thread and answers on the
 * main thread with the data of a success, else with the server's message (or the error's text).
 */
fun <T> Observable<ResponseBean<T>>.call(fail: (String) -> Unit, ok: (T) -> Unit) {
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseObserver<ResponseBean<T>> {
            override fun onNext(t: ResponseBean<T>) {
                if (t.isSuccess) ok(t.data) else fail(t.message)
            }

            override fun onError(e: Throwable) {
                fail(e.showCustomMsg)
            }
        })
}

package com.pelrezo.base.rest

import com.pelrezo.base.ext.showCustomMsg
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.apache.log4j.Logger

/**
 * Observer of one web API call. Callers override onNext and, where the screen must hear of it,
 * onError; every other callback has a body, so `super` calls work. A failure that never produced
 * a response is logged here; showing it is the caller's choice.
 */
interface BaseObserver<T : Any> : Observer<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) {}

    override fun onError(e: Throwable) {
        Logger.getLogger(BaseObserver::class.java).error("request failed: " + e.showCustomMsg, e)
    }

    override fun onComplete() {}
}

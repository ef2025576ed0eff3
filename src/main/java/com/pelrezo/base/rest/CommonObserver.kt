package com.pelrezo.base.rest

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.apache.log4j.Logger

/**
 * Observer for plain streams (timers and the like): each item goes to onSuccess, errors are
 * logged.
 */
abstract class CommonObserver<T : Any> : Observer<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) {
        onSuccess(t)
    }

    abstract fun onSuccess(t: T)

    override fun onError(e: Throwable) {
        Logger.getLogger(CommonObserver::class.java).error(e.message, e)
    }

    override fun onComplete() {}
}

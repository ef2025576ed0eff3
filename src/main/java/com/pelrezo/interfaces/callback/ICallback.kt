package com.pelrezo.interfaces.callback

/**
 * Result of an asynchronous job (an upload, a sent message): exactly one of the two is called.
 */
interface ICallback<T> {
    fun onSuccess(t: T)

    fun onError(e: Exception)
}

package com.pelrezo.interfaces.beans.base

/**
 * The envelope of every web API answer: code 0 is success, message is the server's text and data
 * the payload (parsed only on success, see ResultJsonDeser).
 *
 * T is covariant, so a ResponseBean<List<X>> is also a ResponseBean<List<X>?> or ResponseBean<Any?>
 * for observers that ask for less. Some callers read the Java getter forms isSuccess() and
 * getData(); they are given as functions beside the properties.
 */
class ResponseBean<out T> {
    var code: Int = 0
    var message: String = ""

    @Suppress("UNCHECKED_CAST")
    var data: @UnsafeVariance T = null as T

    val isSuccess: Boolean
        get() = code == 0

    @JvmName("successCall")
    fun isSuccess(): Boolean = isSuccess

    @JvmName("dataCall")
    fun getData(): T = data

    override fun toString(): String = "ResponseBean(code=$code, message=$message, data=$data)"
}

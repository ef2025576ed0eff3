package com.pelrezo.base.ext

import com.google.gson.JsonParseException
import com.pelrezo.base.rest.CustomException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The text shown to the user for a failed request: the server's own message for a
 * CustomException, a short description for network and parse failures, else the exception's
 * message.
 */
val Throwable.showCustomMsg: String
    @JvmName("customMsgOf")
    get() = when (this) {
        is CustomException -> message ?: ""
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is SocketTimeoutException -> "网络连接超时，请稍后重试"
        is HttpException -> "服务器错误(${code()})"
        is JsonParseException -> "数据解析错误"
        else -> message ?: "未知错误"
    }

fun Throwable.getShowCustomMsg(): String = showCustomMsg

@JvmName("getShowCustomMsgOf")
fun getShowCustomMsg(e: Throwable): String = e.showCustomMsg

/**
 * The string itself, or the given default when it is null or blank (addresses the server may
 * leave out).
 */
fun String?.transform(default: String): String = if (isNullOrBlank()) default else this

@JvmName("transformOf")
fun transform(value: String?, default: String): String = value.transform(default)

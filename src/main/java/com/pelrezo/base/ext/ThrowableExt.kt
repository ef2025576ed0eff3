package com.pelrezo.base.ext

import com.google.gson.JsonParseException
import com.pelrezo.base.rest.CustomException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The text a user is shown for a failed request: the server's own message for a CustomException,
 * otherwise a short description of the kind of failure.
 */
val Throwable.showCustomMsg: String
    get() = when (this) {
        is CustomException -> message ?: ""
        is SocketTimeoutException -> "网络连接超时"
        is ConnectException, is UnknownHostException -> "网络连接失败"
        is HttpException -> "服务器错误(" + code() + ")"
        is JsonParseException -> "数据解析错误"
        is IOException -> "网络异常"
        else -> message ?: toString()
    }

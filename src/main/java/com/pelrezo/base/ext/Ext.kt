package com.pelrezo.base.ext

/**
 * The text shown for a failed request (showCustomMsg), in the two call forms the screens use:
 * e.getShowCustomMsg() and getShowCustomMsg(e).
 */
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

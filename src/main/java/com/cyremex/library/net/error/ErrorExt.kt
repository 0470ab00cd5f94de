/*
 * Maps a failure to a code and a display text: server rejections keep their own code and message,
 * I/O errors count as no network, anything else gets the fallback.
 */
package com.cyremex.library.net.error

import com.cyremex.library.net.NetConstant

import java.io.IOException

fun Throwable.getCode(): Int = when (this) {
    is ApiException -> code
    is IOException -> NetConstant.NO_NET_CODE
    else -> NetConstant.ERROR_CODE.toInt()
}

/** The text shown for a failed request. */
internal val Throwable.errorMsg: String
    get() = when (this) {
        is ApiException -> message ?: ""
        is IOException -> "网络连接失败"
        else -> message ?: "请求失败"
    }

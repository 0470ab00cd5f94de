package com.cyremex.library.common.util

/** Defaults for mmkv reads. */
object Contants {
    const val USERID = ""
    const val SESSION = ""
}

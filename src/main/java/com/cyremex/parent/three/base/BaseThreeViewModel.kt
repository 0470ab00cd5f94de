/*
 * Builds signed request headers for view models: signHeader takes sign and timestamp from
 * getSignHeaders and adds a Cookie read from mmkv.
 */
package com.cyremex.parent.three.base

import com.cyremex.library.common.base.BaseViewModel
import com.cyremex.library.common.ext.mmkv
import com.cyremex.library.common.util.Contants
import com.cyremex.parent.three.utils.MD5Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

open class BaseThreeViewModel : BaseViewModel() {
    /**
     * 设置head cookie
     */
    open fun signHeader(url: String): Map<String, String> {
        val signHeaders = getSignHeaders(url).toMutableMap()
        val cookie = mmkv.getString("cookie", Contants.SESSION)!!
        signHeaders["Cookie"] = cookie
        return signHeaders
    }

    private fun getSignHeaders(url: String): Map<String, String> {
        val split = url.split("\\?".toRegex()).toTypedArray()
        // Only the text between the first and second "?" is signed, e.g. "/api?x=1&y=2" gives
        // "x=1&y=2". A URL without "?" signs an empty string.
        val params: String = if (split.size >= 2) {
            split[1]
        } else {
            ""
        }
        // The same second-precision timestamp goes into both the signed text and its header.
        val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        val signUrl = params + timestamp + "123456"
        val sign = MD5Utils.encode(signUrl)
        val map: MutableMap<String, String> = HashMap()
        map["sign"] = sign!!
        map["timestamp"] = timestamp
        return map
    }
}

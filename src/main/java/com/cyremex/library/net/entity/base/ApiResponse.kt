/*
 * Generic response envelope: code defaults to -1 and msg to empty, while data has no default and
 * must be supplied.
 */
package com.cyremex.library.net.entity.base

data class ApiResponse<T>(
        var data: T,
        var code: Int = -1,
        var msg: String = ""
)

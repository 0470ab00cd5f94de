/*
 * Page wrapper for list responses; serializing it also needs every element in datas to be
 * Serializable.
 */
package com.cyremex.library.net.entity.base

import java.io.Serializable
import java.util.ArrayList

data class ApiPagerResponse<T>(
        var datas: ArrayList<T>,
        var curPage: Int,
        var offset: Int,
        var over: Boolean,
        var pageCount: Int,
        var size: Int,
        var total: Int
) : Serializable {

    /**
     * Checks only datas, so a page can count as empty even when total is nonzero.
     */
    fun isEmpty(): Boolean = datas.size == 0

    /**
     * 是否进行刷新
     */
    fun isRefresh(): Boolean = offset == 0

    /**
     * 是否有更多数据
     */
    fun hasMore(): Boolean = !over
}

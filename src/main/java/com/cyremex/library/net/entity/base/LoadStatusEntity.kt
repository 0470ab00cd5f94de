/*
 * Carries a failed request's code, cause and message; by default it is a non-refresh, type-0 load
 * with no payload.
 */
package com.cyremex.library.net.entity.base

data class LoadStatusEntity(
        //失败的请求
        var requestCode: String,
        //错误信息
        var throwable: Throwable,
        //错误码
        var errorCode: Int,
        //错误消息
        var errorMessage: String,
        //是否请求接口为刷新操作
        var isRefresh: Boolean = false,
        //加载状态
        var loadingType: Int = 0,
        //携带的数据
        var intentData: Any? = null)
